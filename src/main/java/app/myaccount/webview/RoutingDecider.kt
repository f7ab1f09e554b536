/*
 * Declares a single check that turns a URL into a boolean routing decision.
 */
package app.myaccount.webview

interface RoutingDecider {
    fun determineRouting(url: String): Boolean
}
