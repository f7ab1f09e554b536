package app.creditcard.util

/**
 * Compares fields in pairs (a prefilled value, then the value the application data gives).
 */
object FieldMatcher {

    /**
     * True when each pair of the given values is equal.
     */
    fun allMatch(vararg fields: String?): Boolean =
        fields.toList().chunked(2).all { it.first() == it.last() }
}
