package app.pdp.model

/**
 * Represents a price for a product within the context of PDP
 */
data class PDPProductPrice(
    val type: PriceType,
    val price: Double
) {
    /**
     * Type of price the prices represents
     */
    enum class PriceType {
        /**
         * Declaration order fixes ordinal and compareTo, so reordering changes both.
         */
        LIST,
        SUGGESTED_RETAIL,
        CUSTOMER,
        OTHER
    }
}
