/*
 * Function-style setup for the legacy content builder: it copies the card's text fields and sets a
 * fixed background colour.
 */
package app.homepage

import app.homepage.cards.ClickInteractions
import app.cards.model.HomepageMultimediaWithCtaLinkDataModel
import com.eldaza.homepageuicomponents.homepagecontent.HomepageContentComponentLegacy

class HomepageContentLegacyConfigurer(private val dataModel: HomepageMultimediaWithCtaLinkDataModel,
                                      private val interactions: ClickInteractions) :
    ((HomepageContentComponentLegacy.Builder) -> Unit) {
    override fun invoke(homepageContent: HomepageContentComponentLegacy.Builder) {
        homepageContent.setTitle(dataModel.title)
        homepageContent.setSubtitle(dataModel.subtitle)
        homepageContent.setCtaCopy(dataModel.ctaCopy)
        homepageContent.setIreId(dataModel.ireId)
        homepageContent.style.setBackgroundColor(-1)
        // No onClick is registered for an empty url; otherwise a tap forwards url and
        // clickTrackingKey.
        if (dataModel.url.length > 0) {
            homepageContent.setOnClick {
                interactions.onClick(dataModel.url, dataModel.clickTrackingKey)
            }
        }
    }
}
