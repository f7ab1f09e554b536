/*
 * Callback for a clicked card item, given a tracking key and url.
 */
package app.homepage.cards

interface ClickInteractions {
    fun onClick(trackingKey: String, url: String)
}
