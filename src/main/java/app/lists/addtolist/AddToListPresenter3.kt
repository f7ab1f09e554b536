/*
 * Declares the presenter operations the add-to-list screen calls: showing lists, loading and error
 * states and save confirmations, dismissing, opening a product's lists, refreshing, and handling a
 * chosen list.
 */
package app.lists.addtolist

import d.a.v2.listmodels.BrareFenDataModel
import com.eldaza.models.responses.WFProduct

internal interface AddToListPresenter3 {
    fun showLists(dataModels: List<BrareFenDataModel>)
    fun showLoadingState()
    fun isLoading(): Boolean
    fun showError(msg: String)
    fun showSaveConfirmation(listName: String, itemId: String)

    fun dismiss()

    fun openProductLists(product: WFProduct, transactionID: String)

    fun refreshLists()

    fun onListSelected(wfProduct: WFProduct, dataModel: BrareFenDataModel, screenName: String)
}
