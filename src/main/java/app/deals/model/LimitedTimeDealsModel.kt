package app.deals.model

import app.cards.model.LimitedTimeDealsDataModel.LimitedTimeDealsItemDataModel
import app.databinding26.model.BaseDataModel

/**
 * The limited time deals section: its title, the link text shown as the section's heading, the
 * link's click location and url, and its deal cards.
 */
data class LimitedTimeDealsModel(
    val title: String,
    val linkText: String,
    val linkClickLocation: String,
    val linkUrl: String,
    val itemCards: List<LimitedTimeDealsItemDataModel>
) : BaseDataModel()
