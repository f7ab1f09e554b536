package app.cards.mapper

import app.cards.model.CardContentData
import app.cards.model.CardHeaderDataModel

/**
 * A card's section header: its tracking key, call to action, subtitle, text alignment, title and
 * link, as the card holds them.
 */
fun CardContentData.toSummary(): CardHeaderDataModel =
    CardHeaderDataModel(clickTrackingKey, ctaCopy, subtitle, textAlignment, title, url)
