package app.loading

/**
 * Empty action implementation using a singleton pattern.
 */
object EmptyAction: () -> Unit {

    /**
     * Shared no-op for callers that need a completion callback.
     */
    override fun invoke() {}
}
