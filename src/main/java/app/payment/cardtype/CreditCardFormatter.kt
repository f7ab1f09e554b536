package app.payment.cardtype

object CreditCardFormatter {
    private const val NUMBER_OF_CHARS_TO_CHECK_FORMAT = 4

    private val creditCardFormats = CardType.values()

    /**
     * Finds a card type based on the first digits of the given number
     */
    fun findCardType(digits: String): CardType? {
        creditCardFormats.forEach {
            // Only the first four characters are tested, the first entry in declaration order
            // wins, and empty input returns null.
            if (it.typeRegex.containsMatchIn(digits.take(NUMBER_OF_CHARS_TO_CHECK_FORMAT))) {
                return it
            }
        }
        return null
    }

    /**
     * Adds a space between groups of numbers based on the given grouping,
     * such as the four-fours or Amex format.
     */
    fun groupDigits(digits: String, groupingSeq: List<Int>): String {
        // Recursive, and digits past the last group are left unsplit. Example: "378282246310005"
        // with 4, 6, 5 gives "3782 822463 10005".
        return if (groupingSeq.isEmpty() || digits.length <= groupingSeq.first()) {
            digits
        } else {
            digits.take(groupingSeq.first()) + " " + groupDigits(
                digits.drop(groupingSeq.first()),
                groupingSeq.drop(1)
            )
        }
    }
}
