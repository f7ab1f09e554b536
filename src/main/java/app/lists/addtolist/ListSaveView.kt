/*
 * Extends the swatch selection listener with the add-to-list screen's view duties: exposing
 * favorites items, progress and error display, save confirmation, refreshing, opening a product's
 * lists, attaching a presenter and handling a saved list.
 */
package app.lists.addtolist

import d.a.v2.listmodels.BrareFenDataModel
import app.swatches.callbacks.SwatchSelectionListener
import com.eldaza.models.responses.FavoritesItemInterface
import com.eldaza.models.responses.WFProduct

internal interface ListSaveView : SwatchSelectionListener {
    val favoritesItems: List<FavoritesItemInterface>

    fun showProgress()
    fun isLoading(): Boolean
    fun showError(msg: String)

    fun attachPresenter(presenter: AddToListPresenter3)
    fun showSaveConfirmation(listName: String, listId: String)
    fun refreshLists()
    fun openProductLists(product: WFProduct, transactionID: String)
    fun onListSaved(dataModel: BrareFenDataModel, itemId: Long, screenName: String)
}
