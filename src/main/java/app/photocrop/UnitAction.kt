package app.photocrop

// Action that does nothing.
internal object UnitAction: () -> Unit {
    /**
     * Returns Unit, so it can fill any () -> Unit slot.
     */
    override fun invoke() = Unit
}
