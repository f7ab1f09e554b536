/*
 * Holds not-found sentinels: the smallest positive Float, the minimum Int and Long, and false.
 */
package app.common.noop

interface PreferenceConstants {
    companion object {
        const val FLOAT_NOT_FOUND = Float.MIN_VALUE
        const val BOOLEAN_NOT_FOUND = false
        const val INT_NOT_FOUND = Int.MIN_VALUE
        const val LONG_NOT_FOUND = Long.MIN_VALUE
    }
}
