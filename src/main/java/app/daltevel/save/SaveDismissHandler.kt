package app.daltevel.save

/**
 * Callback that ignores the boolean it receives.
 */
internal object SaveDismissHandler: (Boolean) -> Unit {
    /**
     * The body is empty, so this fits wherever a (Boolean) -> Unit is required but the value is
     * not needed.
     */
    override fun invoke(boolean: Boolean) {
    }
}
