package app.result

/**
 * Result has no type parameter, so callers must cast Success data to use it.
 */
sealed class Result {
    class Success<out T>(val data: T? = null) : Result()
    /**
     * responseCode defaults to -1 when no code is given, and may also be null.
     */
    class Failure<out T : Throwable>(val throwable: T, val responseCode: Int? = -1) : Result()
}
