/*
 * Click action that sends the section's link click to interactions, using the data model's click
 * location and link URL.
 */
package app.home.widgets

class LimitedTimeDealsAction(private val section: LimitedTimeDealsSection) : () -> Unit {
    override fun invoke() {
        section.interactions.onLinkClicked(
            section.limitedTimeDealsDataModel.linkClickLocation,
            section.limitedTimeDealsDataModel.linkUrl
        )
    }
}
