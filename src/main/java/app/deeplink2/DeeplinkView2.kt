package app.deeplink2

import app.deeplink2.DeepLinkInput as DeeplinkInput
import scribe.page.TrackablePage

interface DeeplinkView2 {
    fun onDeeplinkReceived(input: DeeplinkInput)

    fun showNotification(page: TrackablePage?)

    fun getTransactionId(): String

    fun trackScreen(screenName: String)

    fun trackEvent(deeplinkUrl: String, trackingScreenName: String, deeplinkStrategyTag: String?)

    /**
     * destinationPlatform tells whether the link was resolved as APP or MWEB, using ScribeSource.
     */
    fun onDeeplinkResolved(deeplinkInput: DeeplinkInput, result: DeepLinkOutcome, destinationPlatform: ScribeSource)
}
