/*
 * Receives a price font color and a price label string.
 */
package app.price.range

import app.design.token.TextColor

interface PriceSink {
    fun setPriceStyle(fontColor: TextColor.FontColor)
    fun setPriceLabel(priceLabel: String)
}
