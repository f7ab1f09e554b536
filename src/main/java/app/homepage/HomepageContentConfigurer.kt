/*
 * Runs the same steps as the centered configurer, applied to the standard content builder when
 * invoked as a function.
 */
package app.homepage

import app.homepage.cards.ClickInteractions
import app.cards.model.HomepageMultimediaWithCtaLinkDataModel
import com.eldaza.homepageuicomponents.homepagecontent.HomepageContentComponent

class HomepageContentConfigurer(private val itemDataModel: HomepageMultimediaWithCtaLinkDataModel,
                                private val interactions: ClickInteractions) : ((HomepageContentComponent.Builder) -> Unit) {
    override fun invoke(homepageContent: HomepageContentComponent.Builder) {
        homepageContent.setTitle(itemDataModel.title)
        homepageContent.setSubtitle(itemDataModel.subtitle)
        homepageContent.setCtaCopy(itemDataModel.ctaCopy)
        homepageContent.setIreId(itemDataModel.ireId)
        homepageContent.style.setBackgroundColor(-1)
        // Only a non-empty url gets a click handler, and that handler passes the url and tracking
        // key to the interactions.
        if (itemDataModel.url.length > 0) {
            homepageContent.setOnClick {
                interactions.onClick(itemDataModel.url, itemDataModel.clickTrackingKey)
            }
        }
    }

}
