package app.lists.items

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.view.View
import app.favorites.ListsStrings
import d.a.v2.listmodels.BrareFenDataModel
import listservice.model.CustomerListsResponse

/**
 * Data item for a favorites list
 */
class ListFavoriteItem(
    dataModel: BrareFenDataModel,
    private val interactions: ListItemListener,
    context: Context,
    resources: Resources
) : ListItemBrickBase(
    dataModel,
    context,
    resources
) {

    /**
     * Always marks this brick as a list item.
     */
    override fun isListItem(): Boolean {
        return true
    }

    override val listName: String get() {
        // TextUtils.isEmpty treats both null and "" as empty. Either one shows the localized
        // favorites name instead.
        return if (TextUtils.isEmpty(dataModel.listName)) {
            getResources().getString(ListsStrings.lists_my_favorites)
        } else {
            dataModel.listName
        }
    }

    override val clickListener: View.OnClickListener get() {
        // The list is read from dataModel when clicked, not when the listener is created.
        return View.OnClickListener { interactions.onListSelected(dataModel.customerList) }
    }

    /**
     * Returns coupleImageIreId as it stands, with no fallback.
     */
    override val imageId: String? get() {
        return coupleImageIreId
    }

    private var coupleImageIreId: String? = null

    /**
     * Specify a callback for when a particular list is selected
     */
    interface ListItemListener {

        /**
         * List item was selected by the user
         *
         * @param customerList the selected customer list
         */
        fun onListSelected(customerList: CustomerListsResponse?)
    }
}
