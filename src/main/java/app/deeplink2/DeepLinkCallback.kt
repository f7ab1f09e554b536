package app.deeplink2

import app.deeplink2.DeepLinkInput as DeeplinkInput

/** Interface for handling the resolved deeplink */
public interface DeepLinkCallback {
    /**
     * Handles a resolved deeplink
     *
     * @param consumer a consumer of the resolved deeplink
     * @param deeplinkInput the input deeplink and its origin and context
     */
    public fun handle(consumer: DeepLinkConsumer, deeplinkInput: DeeplinkInput)
}
