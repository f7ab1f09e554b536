package app.account.tracking

import androidx.core.util.PatternsCompat

/**
 * Validates to ensure that the input is of correct email format
 */
object EmailValidator : (String) -> Boolean  {
    override fun invoke(text: String): Boolean {
        // Empty text fails before the pattern runs. matches() requires the whole text to fit the
        // pattern.
        return text.isNotEmpty() && PatternsCompat.EMAIL_ADDRESS.matcher(text).matches()
    }
}
