/*
 * Accepts a name only if something remains after trimming whitespace.
 */
package app.ugc.questionsubmission

object NameNotBlankPredicate: (String) -> Boolean {
    override fun invoke(name: String) = name.trim().isNotEmpty()
}
