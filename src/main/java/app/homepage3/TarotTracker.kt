/*
 * A tracking contract, extending BackNavTrackable, for card actions, clicks, views, screens,
 * impressions and data maps. TarotClickTracker calls trackCardClick with the map it builds and a
 * screen name.
 */
package app.homepage3

import app.mvp.BackNavTrackable

interface TarotTracker : BackNavTrackable {

    fun trackCardAction(clickLocation: String, linkUrl: String)

    fun trackCardClick(cardData: HashMap<String, String?>, cardType: String)

    fun trackCardView()

    fun trackCardEvent(screenName: String)

    fun trackCardScreen(screenCount: String)

    fun trackCardImpression(screenSize: String)

    fun trackCardMap(screenName: String, dataMap: Map<String, String>?)

    fun trackCardData(screenName: String, dataMap: Map<String, String>)
    companion object {
        const val HOLIDAY_HUB_TRACKING_PREFIX = "HH_"
    }
}
