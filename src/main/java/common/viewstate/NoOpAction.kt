package common.viewstate

/**
 * Action that does nothing.
 */
object NoOpAction : () -> Unit {
    /**
     * Does nothing; fits anywhere a () -> Unit callback is required but no action should follow.
     */
    override fun invoke() {}
}
