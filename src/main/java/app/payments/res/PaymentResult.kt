package app.payments.res

sealed class PaymentResult<out V> {
    data class Success<out V>(val value: V) : PaymentResult<V>()
    data class Failure<out V>(val error: Exception) : PaymentResult<V>()

    companion object {
        /**
         * Failure holds no value, so the caller chooses V at the call site.
         */
        fun <V> failure(ex: Exception): Failure<V> = Failure(ex)
    }
}
