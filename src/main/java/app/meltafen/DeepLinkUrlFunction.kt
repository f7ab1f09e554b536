package app.meltafen

/**
 * Forwards a deep link and its click tracking key to [CarouselActions.followDeepLinkURL].
 */
internal class DeepLinkUrlFunction(private val receiver: CarouselActions) : (String, String) -> Unit {
    /**
     * Keeps the argument order: url first, then the tracking key.
     */
    override fun invoke(url: String, trackingKey: String) {
        receiver.followDeepLinkURL(url, trackingKey)
    }
}
