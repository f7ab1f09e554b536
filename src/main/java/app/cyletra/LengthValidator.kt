package app.cyletra

import app2.stripNonDigits

internal class LengthValidator
    (private val mLength: Int) : (String) -> Boolean {

    /**
     * Applies this function to the given argument.
     *
     * @param text the value to which this function should be applied
     *
     * @return true if [text] is not empty and holds exactly the expected number of digits
     */
    override fun invoke(text: String): Boolean {
        // Empty text always fails, even when the expected length is 0.
        return text.isNotEmpty() && (text.stripNonDigits().length == mLength)
    }
}
