/*
 * Carries a legal text block's title, body, read-more label and tracking key.
 */
package app.sales.meltafen.promo.model

import app.databinding26.model.BaseDataModel

data class MeltafenLegalTextDataModel(
    val title: String,
    val body: String,
    val readMoreLabel: String,
    val trackingKey: String
) : BaseDataModel()
