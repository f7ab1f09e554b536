package app.payments.res

sealed class PaymentResult<out V> {
    data class Success<out V>(val value: V) : PaymentResult<V>()
    data class Failure<out V>(val error: Exception) : PaymentResult<V>()

    /** The success value through [onSuccess], or the failure's exception through [onFailure]. */
    fun <R> fold(onSuccess: (V) -> R, onFailure: (Exception) -> R): R = when (this) {
        is Success -> onSuccess(value)
        is Failure -> onFailure(error)
    }

    companion object {
        /**
         * Failure holds no value, so the caller chooses V at the call site.
         */
        fun <V> failure(ex: Exception): Failure<V> = Failure(ex)
    }
}
