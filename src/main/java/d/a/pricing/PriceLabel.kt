package d.a.pricing

/**
 * Prefix shown with a previous price. NONE is the default when a price carries no prefix.
 */
enum class PriceLabel {
    BUSINESS,
    LIST,
    WAS,
    RRP,//The suggested retail price
    NONE
}
