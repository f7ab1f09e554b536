package app.payment

/**
 * Wraps a validator so that it ignores all spaces in the input text.
 */
internal class StripSpacesValidator(
    private val validator: (String) -> String?
) : (String) -> String? {

    /**
     * Only ' ' is removed, so "4111 1111" is checked as "41111111". Tabs and other whitespace
     * reach the wrapped validator.
     */
    override fun invoke(value: String): String? {
        return validator(value.replace(" ", ""))
    }
}
