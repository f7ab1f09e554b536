/*
 * Pairs an event id and SKU with its list of priced options.
 */
package app.pdp.model

data class PDPEvent(
    val id: Long,
    val sku: String,
    val options: List<Option>
) {
    data class Option(
        val price: Double,
        val eventList: String,
        val sourceList: String
    )
}
