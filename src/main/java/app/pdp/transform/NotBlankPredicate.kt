/*
 * Function object that returns true when text contains any non-whitespace character.
 */
package app.pdp.transform

internal object NotBlankPredicate : (String) -> Boolean {
    override fun invoke(text: String): Boolean {
        return text.isNotBlank()
    }
}
