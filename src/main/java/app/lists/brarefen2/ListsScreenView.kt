/*
 * Screen contract for the lists page. Content arrives as a whole list of bricks through updateUI.
 * Separate calls show or hide the floating button, the load-more brick, the registry container and
 * the spinner, and bind the load-more and registry-manage view models.
 */
package app.lists.brarefen2

import android.content.Context
import app.databinding26.brick.Brick
import app.lce.layout.ListContentView
import app.mvp.TransactionBackNavigable
import app.lists.items.LoadMoreListsViewModel
import app.lists.items.RegistryManageItem

interface ListsScreenView : TransactionBackNavigable, ListContentView {
    fun updateUI(bricks: List<Brick>)

    /**
     * The return type is Context?, so callers must handle a null context.
     */
    fun getContext(): Context?

    fun showFloatingActionButton()

    fun hideFloatingActionButton()

    fun topmostViewLoaded()

    fun bindLoadMoreListsViewModel(loadMoreListsViewModel: LoadMoreListsViewModel)

    fun hideLoadingIndicator()

    fun bindManageRegistryViewModel(manageRegistryViewModel: RegistryManageItem)

    fun updateWeddingRegistryContainerVisibility(shouldTrueMakeVisible: Boolean)

    fun showLoadMoreListsBrick()

    fun hideLoadMoreListsBrick()

    fun setLoadingListSpinnerVisibility(visibility: Int)
}
