package app.browse.presenter

import app.browse.filter.repository.RefineFilterManager
import app.mvp.ViperViewBinder
import app.databinding26.model.BaseDataModel
import listservice.model.FavoriteSku
import io.reactivex.disposables.Disposable

/**
 * The view bound through ViperViewBinder is I, which ties together the view V, the items view P
 * and the page callbacks RO. T bounds the tracking callbacks.
 */
interface BrowsePresenter2<V : BrowseView2, P : BrowseItemsView<V, RO>, I : BrowseView<V, P, RO>,
        RO : BrowsePageCallbacks, T : BrowseTrackingCallbacks> : ViperViewBinder<I> {

    val browseTitle: String

    /**
     * Returns the Disposable of the load so the caller can cancel it or tie it to a lifecycle.
     */
    fun loadBrowseData(refineFilterManager: RefineFilterManager): Disposable

    val currentBrickCount: Int

    val categoryId: String

    val pageCount: Int

    /**
     * Updates an item view model at the specified index and rebinds it to the view.
     * @param index the index of the item to update
     */
    fun updateItemAt(index: Int, refineFilterManager: RefineFilterManager)

    /**
     * Replaces the current bricks with the supplied ones.
     *
     * @param favoriteSkus the list of favorite SKUs
     * @param bricks the list of bricks to show
     */
    fun showBrickList(favoriteSkus: List<FavoriteSku>, bricks: List<BaseDataModel>)

    /**
    * Hides the loading indicator
    */
    fun hideLoadingIndicator()

    /**
     * Resets the paging
     */
    fun resetPaging()

    /**
     * Updates the state of the presenter to error state and
     * requests the view to show an error message
     */
    fun showErrorState()

    fun refreshPage()
}
