package app.account.tracking

/**
 * Validates to ensure that the input is of a correct length
 */
class LengthValidator(private val minLimit: Int) : (String) -> Boolean {
    override fun invoke(text: String): Boolean {
        // Inclusive range. With minLimit 8, lengths 8 to 20 pass and 7 or 21 fail. Empty text
        // fails even with minLimit 0.
        return text.isNotEmpty() &&
                minLimit <= text.length && text.length <= 20
    }
}
