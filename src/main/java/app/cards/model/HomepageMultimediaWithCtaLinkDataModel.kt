/*
 * Holds one multimedia item with call-to-action copy, a link, a tracking key and an aspect ratio
 * as a Float.
 */
package app.cards.model

import app.databinding26.model.BaseDataModel

data class HomepageMultimediaWithCtaLinkDataModel(
    val clickTrackingKey: String,
    val ctaCopy: String,
    val ireId: String,
    val subtitle: String,
    val title: String,
    val url: String,
    val aspectRatio: Float
) : BaseDataModel()
