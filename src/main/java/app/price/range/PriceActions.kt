/*
 * Setters for current price, old price, discount and currency symbol, on top of PriceSink.
 */
package app.price.range

interface PriceActions : PriceSink {
    fun setCurrentPrice(text: String)
    fun setOldPrice(text: String)
    fun setDiscountText(text: String)
    fun setCurrencySymbol(symbol: String)
}
