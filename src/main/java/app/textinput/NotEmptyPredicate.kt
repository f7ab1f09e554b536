/*
 * Stateless predicate that passes any input with at least one character, whitespace included.
 */
package app.textinput

object NotEmptyPredicate : (String) -> Boolean {
    override fun invoke(input: String) = input.isNotEmpty()
}
