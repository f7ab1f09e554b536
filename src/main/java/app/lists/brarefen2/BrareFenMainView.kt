/*
 * Declares what the lists screen view must do: show or clear lists and the registry, update or
 * remove single list cards, switch loading, refreshing, error and empty states, and redraw bricks.
 * Through ViperPresenter it is tied to ListsScreenView and ListsActionsView.
 */
package app.lists.brarefen2

import app.mvp.ViperPresenter
import d.a.v2.listmodels.FavoritesRegistryDataModel
import d.a.v2.listmodels.BrareFenDataModel
import d.a.v2.listmodels.ListDataModel
import lists.bricks.models.EmptyStateBrickDataModel

interface BrareFenMainView : ViperPresenter<ListsScreenView, ListsActionsView> {
    fun clear()
    fun setEmptyVisible(isVisible: Boolean)
    fun showLists(listOfIdeaBoards: List<BrareFenDataModel>)
    fun removeListView(dataModel: ListDataModel)
    fun showProducts(registryDataModel: FavoritesRegistryDataModel)
    fun showRegistry()
    fun showListCardUpdate(brareFenListDataModelUpdateData: EmptyStateBrickDataModel)
    fun showLoadingIndicator()
    fun hideLoadingIndicator()
    fun showEmptyState()
    fun showError()
    fun setRefreshing(isRefreshing: Boolean)
    fun hideError()
    fun showListCard(emptyStateBrickViewModel: EmptyStateBrickDataModel)
    fun refreshBricks()
}
