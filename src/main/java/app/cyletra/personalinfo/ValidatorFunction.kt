package app.cyletra.personalinfo

/**
 * Matches the input with the pattern from [getEmailRegex].
 */
class ValidatorFunction(private val form: PersonalInfoForm) : (String) -> Boolean {

    /**
     * The regex is fetched on each call; matches requires the whole input to match.
     */
    override fun invoke(input: String): Boolean = getEmailRegex(form).matches(input)
}
