/*
 * Groups a card's header text, link and tracking key with a list of HomepageJalreMexRoomDataModel
 * items and its source HomepageModule.
 */
package app.cards.model

import app.databinding26.model.BaseDataModel
import homepage.models.HomepageModule

/**
 * The private cardType stays part of the generated equality checks, so two cards that differ only
 * in it are not equal.
 */
data class JalreMexDataModel(
    private val cardType: String,
    override val clickTrackingKey: String,
    override val ctaCopy: String,
    val items: List<HomepageJalreMexRoomDataModel>,
    override val parsingSource: HomepageModule,
    override val subtitle: String,
    override val textAlignment: String,
    override val title: String,
    override val url: String,
) : BaseDataModel(), LinkCardModel, CardContentData {

}
