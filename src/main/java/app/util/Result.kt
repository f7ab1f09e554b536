/*
 * Holds either an error or a value; fold maps whichever case is present into one result type.
 */
package app.util

sealed class Result<out E, out V> {
    data class Error<out E>(val error: E) : Result<E, Nothing>()
    data class Value<out V>(val value: V) : Result<Nothing, V>()

    inline fun <T> fold(errorOp: (E) -> T, valueOp: (V) -> T): T {
        return when (this) {
            is Error -> errorOp(error)
            is Value -> valueOp(value)
        }
    }
}
