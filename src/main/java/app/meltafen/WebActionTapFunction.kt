package app.meltafen

/**
 * Forwards a click tracking key to [CarouselActions.trackWebActionTap].
 */
internal class WebActionTapFunction(private val receiver: CarouselActions) : (String) -> Unit {
    /**
     * Forwards the key unchanged and returns nothing.
     */
    override fun invoke(trackingKey: String) {
        receiver.trackWebActionTap(trackingKey)
    }
}
