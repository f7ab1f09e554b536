package app.errors.action

/**
 * An action that does nothing.
 */
object NoOpAction : () -> Unit {
    /**
     * Does nothing, so it can be passed wherever a () -> Unit is required.
     */
    override fun invoke() {}
}
