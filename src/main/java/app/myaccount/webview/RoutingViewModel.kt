/*
 * Abstract BaseDisplayUrl subtype that adds only an empty companion object.
 */
package app.myaccount.webview

import app.displayurl.BaseDisplayUrl

abstract class RoutingViewModel : BaseDisplayUrl() {
    companion object
}
