package app.result

/**
 * A success carries data of type V, a failure a throwable of type E.
 */
sealed class Result<out V, out E : Throwable> {
    class Success<out T>(val data: T? = null) : Result<T, Nothing>()
    /**
     * responseCode defaults to -1 when no code is given, and may also be null.
     */
    class Failure<out T : Throwable>(val throwable: T, val responseCode: Int? = -1) : Result<Nothing, T>()
}
