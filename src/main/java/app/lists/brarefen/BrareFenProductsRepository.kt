/*
 * Runs product-detail, list-item and deletion requests as RxJava chains that subscribe on one
 * scheduler and deliver on another, then pushes each result to the presenter given to attachView.
 * Every subscription goes into one CompositeDisposable, and clear() disposes of all of them while
 * leaving the container usable for later calls. Callbacks reach the presenter through safe calls,
 * so results that arrive while no presenter is attached are dropped. Deleting items or a whole
 * board marks the shared favorites cache dirty. updateProduct turns one list response into a
 * header section plus a timestamp-sorted mix of product, photo and brand models.
 */
package app.lists.brarefen

import android.content.res.Resources
import app.favorites.CustomerListCache
import ui.attributes.Colors as ListsColors
import app.favorites.ListsStrings
import app.brarefen.model.BrareFenProductDataModel
import app.databinding26.model.BaseDataModel
import brarefen.favorites.model.TextLeftRightDataModel
import app.lists.service.SFListsService
import app.tracking.TransactionToken
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import lists.bricks.models.BrareFenHeaderBrickDataModel
import scribe.page.TrackablePage

internal class BrareFenProductsRepository(
    private val networkModel: ProductDetailRepository,
    private val subscribeOn: Scheduler,
    private val observeOn: Scheduler,
    private val resources: Resources,
    private val trackingInfo: TransactionToken,
    private val favoritesListHelper: CustomerListCache,
    private val sfListsService: SFListsService,
    private val pageTracker: TrackablePage
) : BrareFenProductsStore {
    companion object {
        private const val TAG = "BrareFenProductsRepository"
        private const val PACKAGE_NAME = "com.eldaza.lists.ideaboardproducts"
        private const val FAILURE_REMOVE_PRODUCT_FROM_BOARD = "removeFromBoard failed"
        private const val FAILURE_FETCHING_PRODUCTS = "Error fetching WF Product"
        private const val PAGE_LENGTH = 8
    }

    private var interactor : BrareFenProductsPresenter? = null
    private val compositeDisposable = CompositeDisposable()
    private val pager: PageCursor = PageCursor("")

    override fun addProduct(sku: String, optionId: Long) {
        // Only emissions that pass ProductDetailPresencePredicate reach the presenter; errors go
        // to FetchProductErrorHandler, never to the presenter.
        compositeDisposable.add(networkModel.fetchProductDetail(sku, optionId, trackingInfo.transactionId)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .filter(ProductDetailPresencePredicate.INSTANCE)
            .subscribe({
                interactor?.showProductDetail(it.response)
            }, FetchProductErrorHandler.INSTANCE))
    }

    override fun clear() {
        compositeDisposable.clear()
    }

    override fun attachView(view: BrareFenProductsPresenter) {
        interactor = view
    }

    /**
     * Only the pager is reset here; the presenter reference stays set until attachView replaces
     * it.
     */
    override fun detachView() {
        // reset page when detached
        pager.reset()
    }

    override fun removeProducts(itemsToDelete: List<Long>) {
        // The service gets a fresh mutable copy, not the caller's own list.
        val itemsDeletedObservable = sfListsService.deleteItems(itemsToDelete.toMutableList(), trackingInfo.transactionId)
        compositeDisposable.add(
            itemsDeletedObservable.subscribeOn(
                subscribeOn
            ).observeOn(
                observeOn
            ).subscribe(
                {
                    // The cache is flagged before the presenter is told, so any refresh it starts
                    // sees the dirty flag.
                    favoritesListHelper.isDirty = true
                    interactor?.showItemsSelected(itemsToDelete)
                },
                RemoveFromBoardErrorHandler.INSTANCE
            )
        )
    }

    override fun updateProduct(customerId: String, listId: Long, pageIndex: Int, pageSize: Int) {
        // Only pageSize is sent with the request; the list is identified by customerId and listId.
        val updateVal = sfListsService.getAllItemsInList(
            pageSize,
            customerId,
            listId,
            TAG,
            trackingInfo.transactionId
        ).subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe({ response ->
            response.favoriteListItems?.let {
                // Runs only when favoriteListItems is non-null; otherwise the success callback
                // does nothing, and the presenter gets neither a list nor a failure. This nested
                // count is the total handed to showProductLists, while the header brick uses
                // response.itemCount.
                val totalItemCount = it.itemCount
                val headerCount: MutableList<BaseDataModel> = mutableListOf()

                val cancelTitle = resources.getString(ListsStrings.lists_cancel)
                val deleteTitle = resources.getString(ListsStrings.lists_delete)
                // A null theme is passed, so the color resolves without theme attributes.
                val textColor: Int = resources.getColor(ListsColors.legacy_color_white, null)

                headerCount.add(TextLeftRightDataModel(cancelTitle, deleteTitle, textColor))
                val itemCount = response.itemCount
                // fall back to the list name when the board has no name yet
                val boardName = interactor?.boardName
                // Example: a boardName of "" or null gives response.listName; a boardName of
                // "Kitchen" gives "Kitchen". If the chosen name is null, the header brick is left
                // out and the header holds only the cancel/delete row.
                val headerName = if (boardName.isNullOrEmpty()) response.listName else interactor?.boardName
                if (headerName != null) {
                    headerCount.add(
                        BrareFenHeaderBrickDataModel(headerName, itemCount)
                    )
                }

                // Products come first, then photos, then brands, and each model gets exactly one
                // non-null source before sorting.
                val itemsToSort: MutableList<BaseDataModel> = mutableListOf()

                for (product in it.products) {
                    itemsToSort.add(BrareFenProductDataModel(response, product, null, null))
                }

                for (photo in it.photos) {
                    itemsToSort.add(BrareFenProductDataModel(response, null, photo, null))
                }

                for (brand in it.brands) {
                    itemsToSort.add(BrareFenProductDataModel(response, null, null, brand))
                }

                // ProductPriceComparator compares timestamps with its arguments swapped, and
                // sortedWith returns a new list, leaving itemsToSort in insertion order.
                val boardProducts = itemsToSort.filterIsInstance<BrareFenProductDataModel>()
                    .sortedWith(
                        ProductPriceComparator()
                    )

                interactor?.showProductLists(
                        totalItemCount,
                        headerCount,
                    boardProducts.toMutableList<BaseDataModel>()
                )

            }
        }, { error ->
            interactor?.showFailure(error)
        })

        // Kept in the composite so clear() can cancel a load that is still running.
        compositeDisposable.add(updateVal)
    }

    override fun removeBoard(listId: Long) {
        compositeDisposable.add(
            sfListsService.deleteList(
                listId,
                trackingInfo.transactionId,
                pageTracker.pageType
            ).subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe(
                    {
                        // Unlike removeProducts, the presenter is told first and the cache is
                        // flagged afterwards; a failure is reported with the listId so the
                        // presenter knows which board it concerns.
                        interactor?.removeProduct(listId)
                        favoritesListHelper.isDirty = true
                    },
                    { throwable -> interactor?.showRemoveError(listId, throwable) }
                )
        )
    }
}
