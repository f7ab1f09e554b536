/*
 * Invoked as a function on a centered homepage content builder, it copies the text fields from the
 * card model and sets a fixed background.
 */
package app.homepage

import app.homepage.cards.ClickInteractions
import app.cards.model.HomepageMultimediaWithCtaLinkDataModel
import com.eldaza.homepageuicomponents.homepagecontent.HomepageContentCenteredComponent

class HomepageContentCenteredConfigurer(private val itemDataModel: HomepageMultimediaWithCtaLinkDataModel,
                                        private val interactions: ClickInteractions) : ((HomepageContentCenteredComponent.Builder) -> Unit) {
    override fun invoke(homepageContentCentered: HomepageContentCenteredComponent.Builder) {
        homepageContentCentered.setTitle(itemDataModel.title)
        homepageContentCentered.setSubtitle(itemDataModel.subtitle)
        homepageContentCentered.setCtaCopy(itemDataModel.ctaCopy)
        homepageContentCentered.setIreId(itemDataModel.ireId)
        homepageContentCentered.style.setBackgroundColor(-1)
        // An empty url leaves no click handler set; otherwise a tap reports the url and
        // click-tracking key, read from the model when the tap happens.
        if (itemDataModel.url.length > 0) {
            homepageContentCentered.setOnClick {
                interactions.onClick(itemDataModel.url, itemDataModel.clickTrackingKey)
            }
        }
    }

}
