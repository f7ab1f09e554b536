package app.lists.brarefen2

import app.mvp.ViperRouter
import listservice.model.CustomerListsResponse

interface ListsActionsView : ViperRouter {
    fun bindInteractor(interactor: BrareFenInteractor)

    fun showListActions(listId: Long, listName: String, listUrl: String)

    /**
     * Unlike showCreateListDialog, this reports the created list back through the callback.
     */
    fun openCreateList(callback: BrareFenCreateListener)

    fun showCreateListDialog()

    fun setListCount(listCount: Int)

    fun showListOptions(presenter: ListsPresenter, item: CustomerListsResponse?)

    fun hideEmptyState()

    fun showListsEmptyState(interactor: BrareFenInteractor)

    fun openRegistryLanding()

    fun openRegistryManage(registryId: Int)

    /**
     * Passes the current name together with the id of the list being renamed.
     */
    fun showRenameListDialog(callback: BrareFenRenameListener, listId: Long, oldListName: String)
}
