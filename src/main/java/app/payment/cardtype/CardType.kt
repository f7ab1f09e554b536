/*
 * Enumerates supported card networks, each with a drawable icon, a leading-digit regex and
 * digit-group lengths for display formatting.
 */
package app.payment.cardtype

enum class CardType(val iconRes: Int, val typeRegex: Regex, val format: List<Int>) {
    MASTERCARD(
        ICON_MASTERCARD,
        TYPE_MASTERCARD,
        FORMAT_FOUR_FOURS
    ),
    VISA(ICON_VISA, TYPE_VISA, FORMAT_FOUR_FOURS),
    DISCOVER(
        ICON_DISCOVER,
        TYPE_DISCOVER,
        FORMAT_FOUR_FOURS
    ),
    AMEX(ICON_AMEX, TYPE_AMEX, FORMAT_AMEX)
}
