package blockbuilder.model

/**
 * Sealed class representing different states for a resource. Every state may carry [data].
 */
sealed class BlockResource<T> {

    abstract val data: T?

    data class Initial<T>(override val data: T? = null) : BlockResource<T>()
    data class Loading<T>(override val data: T? = null) : BlockResource<T>()
    /**
     * Success may still hold null data, so check data as well as the state.
     */
    data class Success<T>(override val data: T?) : BlockResource<T>()
    data class Error<T>(val error: Throwable, override val data: T?) : BlockResource<T>()
}
