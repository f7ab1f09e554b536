package app.pdp.model

/**
 * One of the product page's prices, by its kind (the response's price type names).
 */
data class ProductPrice2(val type: PriceType, val price: Double) {

    enum class PriceType {
        SUGGESTED_RETAIL,
        CUSTOMER,
        LIST,
        CLEARANCE,
        OTHER
    }
}
