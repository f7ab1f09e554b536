/*
 * Predicate true for non-empty text with exactly len digits, e.g. "(555) 123-4567" for 10.
 */
package app2

class LengthEqualsCheck(private val len : Int) : (String) -> Boolean{

    override fun invoke(text: String): Boolean {
        return text.isNotEmpty() && text.stripNonDigits().length == len
    }
}
