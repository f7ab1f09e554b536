/*
 * Holds clearance options alongside a lowest price, which is stored as given rather than computed
 * from the options.
 */
package app.pdp.model

data class PdpClearance(
    val lowestPrice: Double,
    val options: List<ClearanceOption>
) {
    override fun toString(): String = "PDPClearance(lowestPrice=$lowestPrice, options=$options)"

    /**
     * Each option carries its own price and available quantity.
     */
    data class ClearanceOption(
        val name: String,
        val id: String,
        val availableQuantity: Int,
        val price: Double
    ) {
        override fun toString(): String =
            "Option(name=$name, id=$id, availableQuantity=$availableQuantity, price=$price)"
    }
}
