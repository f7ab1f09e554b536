package app.browse.presenter.model

import app.shop.catalog.models.Event
import app.shop.databinding.model.BaseDataModel

/**
 * Data class, so equality and hashing come from event alone.
 */
data class BrowseEventCardDataModel(val event: Event) : BaseDataModel()
