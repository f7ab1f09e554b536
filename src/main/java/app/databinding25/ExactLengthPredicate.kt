/*
 * Reports whether a string's length equals the fixed limit; for example, with limit 3 "abc" gives
 * true and "ab" gives false.
 */
package app.databinding25

class ExactLengthPredicate(private val limit: Int) : Function1<String, Boolean> {
        override operator fun invoke(text: String): Boolean {
                return text.length == limit
        }
}
