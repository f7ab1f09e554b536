/*
 * One price in three Float forms, with currency and sale type.
 */
package app.cards.model

data class PriceDataModel(
    val currency: String,
    val customerPrice: Float,
    val everydayPrice: Float,
    val listPrice: Float,
    val saleType: String
)
