package app.pdp

/**
 * Holds either a loaded value ([Data]) or no value ([Empty]).
 */
sealed class DataState<out T> {

    data class Data<out T>(val data: T): app.pdp.DataState<T>()

    /**
     * Every Empty equals every other Empty, whatever T is, because type arguments are erased at
     * runtime.
     */
    class Empty<out T>: app.pdp.DataState<T>() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (Empty::class.java != other?.javaClass) return false
            return true
        }

        override fun hashCode(): Int {
            // All instances share one hash code, consistent with equals.
            return Empty::class.java.hashCode()
        }
    }
}

/**
 * The loaded value of this state, or null while it is empty.
 */
fun <T> DataState<T>.asSuccess(): DataState.Data<T>? = this as? DataState.Data<T>
