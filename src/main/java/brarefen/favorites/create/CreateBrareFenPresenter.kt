/*
 * Presents list creation for a favorites dialog: it asks SFListsService to create a list, or to
 * create one and then save a product into it, and on success closes the attached view and marks
 * the CustomerListCache dirty. Every request runs on subscribeOn, delivers on observeOn, and is
 * held in one CompositeDisposable until destroy clears it. Failures never reach the view; the
 * companion's handlers wrap and log them.
 */
package brarefen.favorites.create

import app.errors.network.NetworkErrorMapper
import app.favorites.CustomerListCache
import app.lists.rename.logError
import app.lists.service.SFListsService
import app.mvp.ViperRouter
import com.eldaza.models.responses.WFFavoritesList
import com.eldaza.models.responses.WFProduct
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.disposables.CompositeDisposable
import listservice.model.CreateListResponse
import listservice.model.SaveItemResponse
import logging.frontend.LogFrameworkStarter

class CreateBrareFenPresenter(
        private val favoritesListHelper: CustomerListCache,
        private val subscribeOn: Scheduler,
        private val observeOn: Scheduler,
        private val tracker: CreateListTracker,
        private val sfListsService: SFListsService) : CreateBrareFenView {
    /**
     * Null before attachView and after detachView, so every use is a safe call and a late result
     * skips the dismiss.
     */
    private var view: FavoritesListDialogView? = null
    private val compositeDisposable = CompositeDisposable()
    override fun attachView(view: FavoritesListDialogView, router: ViperRouter?) {
        this.view = view
    }

    override fun detachView() {
        view = null
    }

    override fun createList(listName: String) {
        // On success, handleCreateListResponse runs: it tracks the creation, dismisses the view
        // and marks the cache dirty. An error is only logged.
        compositeDisposable.add(buildCreateListRequest(listName).subscribe({ handleCreateListResponse(it) }, logCreateListFailure))
    }

    override fun destroy() {
        // clear disposes pending requests but leaves the container usable, so later create calls
        // still subscribe normally.
        compositeDisposable.clear()
    }

    fun buildCreateListRequest(listName: String): Single<CreateListResponse> {
        // The tracker's transaction id and TAG go with every create request, including the first
        // step of createListWithItem.
        return sfListsService
            .createList(listName, tracker.trackingInfo.transactionId, TAG)
            .subscribeOn(subscribeOn).observeOn(observeOn)
    }

    // Creates the list first, then saves the product into it
    override fun createListWithItem(newList: WFFavoritesList, product: WFProduct) {
        // Unlike createList, this path never calls trackCreateListSuccess, and the dismiss reads
        // the list id that addProductToNewList wrote into newList.
        compositeDisposable.add(buildCreateListRequest(newList.listName)
                .flatMap { createListResponse -> addProductToNewList(newList, product, createListResponse) }
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe({ dismissAfterCreate(newList, it) }, logCreateListWithItemFailure))
    }

    private fun dismissAfterCreate(newList: WFFavoritesList, saveItemResponse: SaveItemResponse?) {
        this.view?.fragmentDismiss(newList.listName, newList.listId)
        favoritesListHelper.isDirty = true
    }

    private fun addProductToNewList(newList: WFFavoritesList, product: WFProduct, createListResponse: CreateListResponse): SingleSource<SaveItemResponse?> {
        // dismissAfterCreate reads only newList, so this assignment is what gives the dismiss the
        // server-issued id.
        newList.listId = createListResponse.listId
        return sfListsService.saveItem(
                createListResponse.listId,
                product.sku,
                product.selectedOptionIds,
                product.type,
                TAG,
                tracker.trackingInfo.transactionId,
                null)
    }

    private fun handleCreateListResponse(createListResponse: CreateListResponse) {
        tracker.trackCreateListSuccess(createListResponse)
        view?.fragmentDismiss(createListResponse.name, createListResponse.listId)
        // The cache is marked dirty even when no view is attached.
        favoritesListHelper.isDirty = true
    }

    companion object {
        private val TAG: String = CreateBrareFenPresenter::class.java.name
        /**
         * getPackage can return null, so this may be null when it is passed to wrapError.
         */
        private val PACKAGE_NAME: String? = CreateBrareFenPresenter::class.java.getPackage()?.name
        private const val FAILURE_CREATE_BRAREFEN: String = "createNewBrareFen failed"
        private const val FAILURE_CREATE_BRAREFEN_WITH_ITEM: String = "createNewBrareFenWithItem failed"
        /**
         * The throwable is wrapped by NetworkErrorMapper with tag, package and message before it
         * is logged.
         */
        private val logCreateListFailure: ((Throwable) -> Unit) = { throwable -> LogFrameworkStarter.logError(TAG, FAILURE_CREATE_BRAREFEN, NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, FAILURE_CREATE_BRAREFEN, throwable)) }
        private val logCreateListWithItemFailure: ((Throwable) -> Unit) = { throwable -> LogFrameworkStarter.logError(TAG, FAILURE_CREATE_BRAREFEN_WITH_ITEM, NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, FAILURE_CREATE_BRAREFEN_WITH_ITEM, throwable)) }
    }
}
