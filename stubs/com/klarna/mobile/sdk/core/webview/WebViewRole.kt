// Stand-in for the Klarna Mobile SDK's core (a vendor's SDK, not served): written for this project from its callers.
package com.klarna.mobile.sdk.core.webview

/**
 * The part a registered web view plays: the SDK's own main web view, the host app's main web
 * view, or the web view of a separate fullscreen dialog.
 */
enum class WebViewRole {
    PRIMARYOWNED,
    PRIMARYUNOWNED,
    FULLSCREEN
}
