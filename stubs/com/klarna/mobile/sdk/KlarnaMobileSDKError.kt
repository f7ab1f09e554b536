// Stand-in for the Klarna Mobile SDK's KlarnaMobileSDKError (package
// com.klarna.mobile.sdk), not served here: the SDK is published only on Klarna's own repository,
// not on Maven Central. Only what the app uses.
package com.klarna.mobile.sdk

/**
 * An error the payment SDK reports to its listener; a fatal one ends the payment view's session.
 */
open class KlarnaMobileSDKError(
    open val name: String,
    open val message: String,
    open val isFatal: Boolean
)
