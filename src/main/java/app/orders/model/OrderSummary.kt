/*
 * One order's date and shown items, plus the combined-kit type value.
 */
package app.orders.model

class OrderSummary(
    private val id: Long,
    val orderDate: String,
    val items: List<ItemDataModel>
) {
    companion object {
        const val COMBINED_KIT = 3
    }
}
