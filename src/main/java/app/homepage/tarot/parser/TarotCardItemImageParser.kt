/*
 * Turns one homepage item into a multimedia item model. Its mobile image supplies the id and
 * aspect ratio, and the item's own fields supply the text, url and tracking key, each defaulting
 * to an empty string.
 */
package app.homepage.tarot.parser

import app.cards.model.HomepageMultimediaWithCtaLinkDataModel
import app.ids.ObveZaAspect
import homepage.models.HomepageItem

open class TarotCardItemImageParser(
    private val aspectRatioHelper: ObveZaAspect,
) {
    open fun parseImage(tarotCardItemGraphQL: HomepageItem): HomepageMultimediaWithCtaLinkDataModel {

        val mobileImage = tarotCardItemGraphQL.multimedia?.homepageImage?.mobileImage

        return HomepageMultimediaWithCtaLinkDataModel(
            clickTrackingKey = tarotCardItemGraphQL.tracking?.clickTrackingKey ?: "",
            ctaCopy = tarotCardItemGraphQL.ctaCopy ?: "",
            ireId = mobileImage?.ireId?.toString() ?: "",
            subtitle = tarotCardItemGraphQL.subtitle ?: "",
            title = tarotCardItemGraphQL.title ?: "",
            url = tarotCardItemGraphQL.url ?: "",
            aspectRatio = (mobileImage?.width ?: 0).let { width ->
                (mobileImage?.height ?: 0).let { height ->
                    if (width > 0 && height > 0) {
                        // Width over height as floats, so 1200 by 800 gives 1.5.
                        width.toFloat().div(height.toFloat())
                    } else {
                        // A missing or non-positive side makes the ratio 1 rather than dividing by
                        // zero.
                        1.0f
                    }
                }
            },
        )
    }
}
