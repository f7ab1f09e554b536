package app.home.widgets

import android.view.View
import app.deals.model.B2bValuePropItemDataModel
import app.deals.model.LinkListDataModel
import app.ui.delegate.ListItemFactory
import app.ui.delegate.ListItemViewModel

/**
 * The business perks list: one list item per value prop, showing its subtitle. A click is routed
 * by the item's tracking name; an item with any other tracking name does nothing.
 */
class B2bPerksTiles(
    private val dataModel: LinkListDataModel,
    private val interactions: B2bPerksInteractions
) : JalreMexTagSource {

    override fun getTags(): List<ListItemViewModel.DefaultViewModel> {
        return dataModel.linkDataModels.map { item ->
            ListItemFactory.createDefaultViewModel(item.subtitle).apply {
                listItemClickListener = View.OnClickListener { onPerkClick(item) }
            }
        }
    }

    private fun onPerkClick(item: B2bValuePropItemDataModel) {
        when (item.trackingName) {
            FREE_SHIPPING -> interactions.onSelected(item.clickLocation)
            B2B_MEMBERSHIP_PROGRAMS, B2B_BUSINESS_INTERIORS -> interactions.onItemClick(item.url, item.clickLocation)
            RETURN_POLICY -> interactions.onActionClick(item.url, item.clickLocation)
            B2B_EDUCATION_CONTRACTS -> interactions.onDismiss(item.clickLocation)
        }
    }

    interface B2bPerksInteractions {
        fun onItemClick(link: String, clickLocation: String)
        fun onActionClick(link: String, clickLocation: String)
        fun onSelected(text: String)
        fun onDismiss(text: String)
    }

    companion object {
        private const val FREE_SHIPPING = "FREE_SHIPPING"
        private const val B2B_MEMBERSHIP_PROGRAMS = "B2B_MEMBERSHIP_PROGRAMS"
        private const val RETURN_POLICY = "RETURN_POLICY"
        private const val B2B_BUSINESS_INTERIORS = "B2B_BUSINESS_INTERIORS"
        private const val B2B_EDUCATION_CONTRACTS = "B2B_EDUCATION_CONTRACTS"
    }
}
