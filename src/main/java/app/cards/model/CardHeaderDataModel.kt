/*
 * Carries a card's title, subtitle, alignment, call-to-action copy, link and tracking key, with no
 * items or source module.
 */
package app.cards.model

import app.databinding26.model.BaseDataModel

data class CardHeaderDataModel(
    override val clickTrackingKey: String,
    override val ctaCopy: String,
    override val subtitle: String,
    override val textAlignment: String,
    override val title: String,
    override val url: String,
) : BaseDataModel(), CardContentData {
}
