/*
 * Extends PriceTextBindings with setters for from-text, previous price, RRP, and a styled maximum
 * price.
 */
package app.price.range

interface PriceFromRangeActions : PriceTextBindings {
    fun setTextFromText(text: String)
    fun setPricePreviousText(text: String)
    fun setPriceMaxTextWithCallback(text: String, priceStyle: PriceWasRrpComponent.PriceStyle)
    fun setPriceRRP(text: String)
}
