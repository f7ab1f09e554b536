package app.ui.sectionheader

/**
 * Action that does nothing.
 */
internal object NoOpAction : () -> Unit {
    /**
     * One shared instance, so each use allocates nothing new.
     */
    override fun invoke() {
        // no-op
    }
}
