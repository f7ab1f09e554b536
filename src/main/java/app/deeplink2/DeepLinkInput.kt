/*
 * Holds one deep link request: currentUrl can be rewritten during handling while originalUrl keeps
 * the URL as received.
 */
package app.deeplink2

import scribe.page.TrackablePage

class DeepLinkInput(
    var currentUrl: String,
    val originalUrl: String,
    val referralId: String?,
    val origin: DeeplinkOrigin,
    val previousTracker: TrackablePage?
) {
    /**
     * Starts currentUrl equal to originalUrl; previousTracker may be omitted.
     */
    constructor(
        originalUrl: String,
        referralId: String?,
        origin: DeeplinkOrigin,
        previousTracker: TrackablePage? = null) : this(
        currentUrl = originalUrl,
        originalUrl = originalUrl,
        referralId = referralId,
        origin = origin,
        previousTracker = previousTracker
    )
}
