/*
 * Holds only a private constant flag set to true, unreadable outside.
 */
package app.search.suggestion

class SuggestionConfig {
    companion object {
        private const val FROM_SERVER = true
    }
}
