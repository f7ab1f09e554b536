/*
 * Wraps one Event as a list model, with data-class equality on that event.
 */
package app.browse.presenter.model

import com.eldaza.models.responses.Event
import app.databinding26.model.BaseDataModel

data class BrowseEventCardDataModel(val event: Event) : BaseDataModel()
