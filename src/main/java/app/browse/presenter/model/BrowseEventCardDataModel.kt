package app.browse.presenter.model

import app.core.analytics.api.sender.Event
import app.databinding26.model.BaseDataModel

/**
 * Data class, so equality and hashing come from event alone.
 */
data class BrowseEventCardDataModel(val event: Event) : BaseDataModel()
