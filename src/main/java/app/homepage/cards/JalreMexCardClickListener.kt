/*
 * Handles a tap on one room card: it asks JalreMexSection to close the section's popups, then
 * reports the card click with the photo URL and click tracking key.
 */
package app.homepage.cards

import android.view.View
import app.cards.model.HomepageJalreMexRoomDataModel

class JalreMexCardClickListener(
    private val section: JalreMexSection,
    private val item: HomepageJalreMexRoomDataModel
) : (View) -> Unit {
    override fun invoke(v: View) {
        JalreMexSection.dismissPopups(section)
        section.interactions.onCardClick(item.photoDataModelGraphQL.url, item.clickTrackingKey)
    }
}
