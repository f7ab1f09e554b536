package app.deeplink2

/** Consumer for a resolved deep link */
public interface DeepLinkConsumer {
    /**
     * Accepts a resolved deeplink
     *
     * @param deeplinkInput the input of the resolved deeplink
     */
    public fun accept(deeplinkInput: DeepLinkInput)
}
