/*
 * Holds a date pattern constant that is private to the companion object.
 */
package app.homepage.tarot.parser

class TarotCardItemConstants {
    companion object {
        private const val DATE_FORMAT_CART_BASKET = "yyyy-MM-dd'T'HH:mm:ssZ"
    }
}
