/*
 * Passes only when the whole input matches the regex, not when only a part of it does.
 */
package app.textinput

class RegexMatchPredicate(private val regex: Regex) : (CharSequence) -> Boolean {
    override fun invoke(input: CharSequence) = regex.matches(input)
}
