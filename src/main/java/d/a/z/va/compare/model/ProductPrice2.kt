/*
 * Sealed string-based price variants: Simple holds current price and symbol; Discounted and
 * Vertical also carry old price text.
 */
package d.a.z.va.compare.model

/**
 * Properties are open so each data subclass overrides them from its own constructor.
 */
sealed class ProductPrice(
        open val currentPrice: String,
        open val symbol: String
) {

    data class Simple(
            override val currentPrice: String,
            override val symbol: String
    ) : ProductPrice(currentPrice, symbol)

    data class Discounted(
            override val currentPrice: String,
            override val symbol: String,
            val oldPriceText: String
    ) : ProductPrice(currentPrice, symbol)

    data class Vertical(
            override val currentPrice: String,
            override val symbol: String,
            val oldPriceText: String
    ) : ProductPrice(currentPrice, symbol)
}
