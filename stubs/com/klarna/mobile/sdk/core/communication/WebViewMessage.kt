// Stand-in for the Klarna Mobile SDK's core (a vendor's SDK, not served): written for this project from its callers.
package com.klarna.mobile.sdk.core.communication

/**
 * A message passed between the native side and the scripts in the SDK's web views: what to do
 * (action), who sent it and who should receive it, an id that a reply repeats, and string
 * parameters.
 */
data class WebViewMessage(
    val action: String,
    val sender: String,
    val receiver: String,
    val messageId: String,
    val params: Map<String, String>
) {
    companion object {
        /** A new message id. */
        @JvmStatic
        fun a(): String = java.util.UUID.randomUUID().toString()
    }
}
