/*
 * Predicate that is true for any string longer than zero characters, whitespace included.
 */
package app.lorroria.ui

object NonEmptyStringPredicate : (String) -> Boolean {
    override fun invoke(text: String) = text.isNotEmpty()
}
