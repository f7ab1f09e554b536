/*
 * Declares list data operations: fetching all lists or those for a sku, creating a default list,
 * saving or adding products, clearing, and registering the listener and view that receive results.
 */
package app.lists.addtolist

import d.a.v2.listmodels.BrareFenDataModel
import app.swatches.callbacks.SwatchSelectionListener
import com.eldaza.models.responses.WFProduct

internal interface ListRepository {
    fun fetchLists()
    fun hasLists(): Boolean
    fun createDefaultList(name: String)
    fun clear()

    fun registerListener(listener: SwatchSelectionListener)
    fun attachView(view: ListSaveView)
    fun fetchListsForProduct(sku: String)
    fun saveProductToList(listModel: BrareFenDataModel,
            wfProduct: WFProduct,
            screenName: String)

    fun addProductToList(listName: String, listId: Long, favoritesItemIds: List<Long>)
}
