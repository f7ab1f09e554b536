/*
 * Wraps a search item data model and forwards a promo click to PromoInteractions. The callback
 * receives the item's search URL, click action name and click location. The clicked view itself is
 * not used.
 */
package app.search.widget

import android.view.View
import app.databinding26.base.BaseViewModel
import app.search.home.SearchItemDataModel

open class SearchPromoViewModel(dataModel: SearchItemDataModel, private val interactions: SearchPromoViewModel.PromoInteractions) : BaseViewModel<SearchItemDataModel>(dataModel) {

    fun onPromoClick(view: View) {
        interactions.onItemClick(dataModel.searchUrl, dataModel.clickActionName, dataModel.searchClickLocation)
    }

    interface PromoInteractions {
        fun onItemClick(url: String, actionName: String, clickLocation: String)
    }

}
