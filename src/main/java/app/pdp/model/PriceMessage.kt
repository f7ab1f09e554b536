/*
 * A price message is either a promotion or a sale; callers read the text through each subclass's
 * public message property.
 */
package app.pdp.model

sealed class PriceMessage(private val message: String) {
    data class Promotion(val message: String) : PriceMessage(message)
    data class Sale(val message: String) : PriceMessage(message)
}
