package app.meltafen

/**
 * Forwards a click tracking key to [CarouselActions.trackWebActionSwipe].
 */
internal class WebActionSwipeFunction(private val receiver: CarouselActions) : (String) -> Unit {
    /**
     * Forwards the key unchanged and returns nothing.
     */
    override fun invoke(trackingKey: String) {
        receiver.trackWebActionSwipe(trackingKey)
    }
}
