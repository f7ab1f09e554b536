/*
 * Declares the operations behind the lists screen: loading, searching and refreshing lists,
 * handling load results and errors, creating, renaming, deleting and sharing lists, login, and
 * registry navigation. In this package, BrareFenBricksBuilder calls removeBrareFen, deleteList,
 * shareList and showRenameListDialog, and BrareFenCustomerListsCallback calls
 * onCustomerListsLoaded.
 */
package app.lists.brarefen2

import app.favorites.ListsShim
import app.mvp.ViperView
import d.a.v2.listmodels.FavoritesRegistryDataModel
import d.a.v2.listmodels.BrareFenDataModel
import listservice.model.CustomerListsResponse
import listservice.model.EditListResponse

/**
 * Contract for the lists screen logic. It is bound to BrareFenMainView and routes navigation
 * through ListsActionsView.
 */
interface BrareFenInteractor : ViperView<BrareFenMainView, ListsActionsView> {
    fun onCustomerListsLoaded(customerListsResponse: CustomerListsResponse)
    fun bindListsShim(listsShim: ListsShim)
    fun isLoggedIn(): Boolean
    fun initialize()
    fun loadLists()
    fun searchLists(query: String)
    fun onRegistryClicked()
    fun onListSelected(brareFenId: Long)
    fun onListsLoaded(listOfIdeaBoards: MutableList<BrareFenDataModel>?, hasMore: Boolean)
    fun updateListCard(brareFenId: Long, editListResponse: EditListResponse)
    fun removeBrareFen(brareFenId: Long)
    fun onDeleteError(throwable: Throwable, brareFenId: Long)
    fun onRenameError(throwable: Throwable, brareFenId: Long)
    fun refreshIdeaBoards()
    fun onRetry()
    fun deleteList(listId: Long)
    fun openCreateList(brareFenCreateListener: BrareFenCreateListener)
    fun showEmptyState()
    fun onAddListClicked()
    fun onLoginClicked()
    fun showProducts(registryDataModel: FavoritesRegistryDataModel)
    fun shareList(listId: Long)
    /**
     * The builder passes a RenameListenerAdapter, which answers a finished rename by calling
     * refreshIdeaBoards.
     */
    fun showRenameListDialog(brareFenRenameListener: BrareFenRenameListener, listId: Long, listName: String)
    fun openListDetails(listId: Long)
    fun clearLists()
    fun openRegistryManage(registryId: Int)
    fun openRegistryFind()
    fun refreshLists()
}
