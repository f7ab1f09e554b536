package d.a.z.optional

/**
 * Maps a value to an [Optional] using [onPresent].
 */
class OptionalMapper<in T, R>(private val onPresent: (T) -> Optional<R>) : Function1<T, Optional<R>> {
    /**
     * Delegates directly, so any exception from onPresent reaches the caller.
     */
    override fun invoke(value: T): Optional<R> {
        return onPresent(value)
    }
}
