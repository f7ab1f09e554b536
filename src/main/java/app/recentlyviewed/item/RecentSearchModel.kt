package app.recentlyviewed.item

import android.view.View
import app.databinding26.base.BaseViewModel
import app.recentlyviewed.model.SearchTextItemViewModel

/**
 * One recent search row; a tap hands its search text to the interactions.
 */
class RecentSearchModel(
    dataModel: SearchTextItemViewModel,
    private val interactions: RecentSearchInteractions
) : BaseViewModel<SearchTextItemViewModel>(dataModel) {

    fun onClick(view: View) {
        interactions.onProductClicked(dataModel.searchText)
    }

    /**
     * What a tapped recent search asks of the screen.
     */
    interface RecentSearchInteractions {
        fun onProductClicked(skuRaw: String)
    }
}
