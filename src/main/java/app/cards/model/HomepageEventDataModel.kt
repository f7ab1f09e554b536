/*
 * Holds one homepage event entry: a badge text that may be null, a title, a link and a tracking
 * key.
 */
package app.cards.model

import app.databinding26.model.BaseDataModel

data class HomepageEventDataModel(
    val badgeText: String?,
    val clickTrackingKey: String,
    private val endDate: String,
    val ireId: String,
    val title: String,
    val url: String
) : BaseDataModel()
