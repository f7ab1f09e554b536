package app.cyletra.personalinfo

/**
 * Accepts an empty input when [canBeEmpty] is set; anything else must match the pattern from [getNameRegex].
 */
class OptionalValidatorFunction(private val canBeEmpty: Boolean, private val form: PersonalInfoForm) : (String) -> Boolean {

    /**
     * Without canBeEmpty, an empty input passes only if the name pattern accepts it.
     */
    override fun invoke(input: String): Boolean = (canBeEmpty && input.isEmpty()) || getNameRegex(form).matches(input)
}
