/*
 * Copies the five fields of a customer-model price, each null when the price is missing, and
 * exposes only the customer and list prices.
 */
package app.selrevik.model

import app.customer.model.PriceInfo as PriceDetails

class PriceInfo(price: PriceDetails?) {
    private val currency: String?

    val customerPrice: Float?

    val listPrice: Float?
    private val everydayPrice: Float?
    private val saleType: String?

    init {
        currency = price?.currency
        customerPrice = price?.customerPrice
        listPrice = price?.listPrice
        everydayPrice = price?.everydayPrice
        saleType = price?.saleType
    }
}
