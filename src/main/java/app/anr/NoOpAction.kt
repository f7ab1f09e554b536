package app.anr

/**
 * No Operation Method
 */
internal object NoOpAction : () -> Unit {
    /**
     * Does nothing, so it can stand as a default callback without null checks.
     */
    override fun invoke() {
    }
}
