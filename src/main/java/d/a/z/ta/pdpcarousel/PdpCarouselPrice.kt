/*
 * Models a carousel price in one of three forms: Simple has a current price and symbol, while
 * Discounted and Vertical also carry old price text.
 */
package d.a.z.ta.pdpcarousel

/**
 * Because the class is sealed, a when over a price needs branches only for Simple, Discounted and
 * Vertical.
 */
sealed class PdpCarouselPrice(
    open val currentPrice: String,
    open val symbol: String
) {

    data class Simple(
        override val currentPrice: String,
        override val symbol: String
    ) : PdpCarouselPrice(currentPrice, symbol)

    data class Discounted(
        override val currentPrice: String,
        override val symbol: String,
        val oldPriceText: String
    ) : PdpCarouselPrice(currentPrice, symbol)

    /**
     * Vertical has the same fields as Discounted, so only its type tells them apart.
     */
    data class Vertical(
        override val currentPrice: String,
        override val symbol: String,
        val oldPriceText: String
    ) : PdpCarouselPrice(currentPrice, symbol)
}
