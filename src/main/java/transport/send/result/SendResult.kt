/*
 * Models a send outcome: either Success, where every instance equals every other and shares one
 * hash, or Failure, which holds a throwable and a response code defaulting to -1.
 */
package transport.send.result

sealed class SendResult {
    class Success : SendResult() {
        override fun equals(other: Any?): Boolean = this === other || other is Success

        override fun hashCode(): Int = Success::class.java.hashCode()
    }

    data class Failure(
        private val responseCode: Int? = DEFAULT_RESPONSE_CODE,
        val throwable: Throwable
    ) : SendResult() {
        /**
         * Labels the failure Error and shows the private response code, which has no public
         * getter.
         */
        override fun toString(): String = "Error(responseCode=$responseCode, throwable=$throwable)"

        companion object {
            const val DEFAULT_RESPONSE_CODE = -1
        }
    }
}
