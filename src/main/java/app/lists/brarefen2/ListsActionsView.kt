/*
 * Routing and dialog contract for list actions. It extends ViperRouter and takes its interactor
 * through bindInteractor. Results of the create and rename flows come back through the listener
 * objects passed into those calls.
 */
package app.lists.brarefen2

import app.mvp.ViperRouter
import listservice.model.CustomerListsResponse

interface ListsActionsView : ViperRouter {
    fun bindInteractor(interactor: BrareFenInteractor)

    fun showListActions(listId: Long, listName: String, listUrl: String)

    /**
     * Reports the created list back through the callback.
     */
    fun openCreateList(callback: BrareFenCreateListener)

    fun openRegistryFind()

    fun openRegistryManage(registryId: Int)

    /**
     * The item is nullable, so implementations must handle options shown without a specific list.
     */
    fun showListOptions(presenter: ListsPresenter, item: CustomerListsResponse?)

    fun openRegistryLanding()

    fun showRenameListDialog(callback: BrareFenRenameListener, listId: Long, oldListName: String)
}
