/*
 * Models a link card that carries a URL, a click-tracking key and an aspect ratio, and passes its
 * homepage module through two accessors.
 */
package app.cards.model

import homepage.models.HomepageModule
import app.databinding26.model.BaseDataModel
import app.header.util.resolveHeader

class AspectRatioCardModel(
    val cardType: String,
    val clickTrackingKey: String,
    val ireId: Int,
    override val parsingSource: HomepageModule,
    val url: String,
    val aspectRatio: Float,
): BaseDataModel(), LinkCardModel {
    override fun resolveParsingSource(): HomepageModule {
        // Hands the whole card to resolveHeader instead of returning the stored parsingSource;
        // that stored value is reached through resolveSource.
        return resolveHeader(this)
    }

    override fun resolveSource(): Any {
        return parsingSource
    }
}
