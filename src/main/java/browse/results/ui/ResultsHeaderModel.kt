/*
 * View model for a header row tied to a promotion event card. A header click passes the data
 * model's event to HeaderInteractions.onHeaderEvent.
 */
package browse.results.ui

import android.view.View
import app.browse.presenter.model.BrowseEventCardDataModel
import app.catalog.models.PromotionEventModel
import app.databinding26.base.BaseViewModel

class ResultsHeaderModel(
    dataModel: BrowseEventCardDataModel,
    private val interactions: HeaderInteractions
) : BaseViewModel<BrowseEventCardDataModel>(dataModel) {
    fun onHeaderClick(view: View) {
        interactions.onHeaderEvent(dataModel.event)
    }

    interface HeaderInteractions {
        fun onHeaderEvent(event: PromotionEventModel)
    }
}
