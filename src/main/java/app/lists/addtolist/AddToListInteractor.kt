/*
 * Connects the add-to-list sheet's callbacks to the list repository, the event tracker, the
 * product router and the one-click-save interactor. Construction registers the object as the
 * repository's view and subscribes to login state, invalidating the customer list cache on logout.
 * The presenter arrives later through attachPresenter, and every path that shows lists or
 * dismisses the sheet depends on it. Loaded lists go to the one-click interactor, are filtered,
 * then shown. Each finished save pushes the current product into the one-click interactor,
 * notifies it and dismisses the presenter.
 */
package app.lists.addtolist

import android.content.res.Resources
import app.auth.LoginState
import app.auth.LoginStateProvider
import app.favorites.CustomerListCache
import app.favorites.ListsStrings
import app.lists.brarefen2.BrareFenCreateListener
import d.a.v2.listmodels.BrareFenDataModel as IdeaBoardDataModel
import app.lists.addtolist.AddToListPresenter3 as ListSaveModalPresenter
import app.lists.rename.Logger
import app.swatches.callbacks.ProductCallback
import app.swatches.callbacks.SwatchSelectionListener
import com.eldaza.models.responses.FavoritesItemInterface
import com.eldaza.models.responses.WFProduct
import dagger.Lazy
import io.reactivex.disposables.CompositeDisposable

internal class AddToListInteractor(
    private val resources: Resources,
    private val repository: ListRepository,
    private val router: ProductListCallback,
    val tracker: ListEventTracker,
    private val wfProduct: Lazy<WFProduct>,
    private val oneClickSaveInteractor: AddToListOneClickSaveInteractor,
    private val loginStateProvider: LoginStateProvider,
    private val favoriteListHelper: CustomerListCache
) : ListSaveView {

    /**
     * Holds only the login-state subscription; showProgress clears it, which disposes that
     * subscription.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    init {
        // Done first so repository results can reach this object as soon as construction ends.
        repository.attachView(this)
        // The error handler only logs; once the stream errors, the subscription ends and logout no
        // longer invalidates the cache.
        val disposable = loginStateProvider.loginStateStream()
            .subscribe(::onLoginStateChanged, { throwable ->
                Logger.info(TAG, "error observing login state", throwable)
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Set only by attachPresenter, which AddToListPresenter calls from its init; showing lists or
     * dismissing before that throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: ListSaveModalPresenter

    /**
     * Dagger Lazy returns the same instance on each get, so the one-click interactor and the
     * caller see the same product.
     */
    fun refreshWFProduct2(): WFProduct {
        oneClickSaveInteractor.wfProduct = wfProduct.get()
        return wfProduct.get()
    }

    private fun onLoginStateChanged(y: LoginState) {
        if (!y.isLoggedIn) {
            favoriteListHelper.invalidate()
        }
    }

    override fun showProgress() {
        // Clears subscriptions before the repository, so no login update arrives during or after
        // the reset.
        compositeDisposable.clear()
        repository.clear()
    }

    override fun isLoading(): Boolean {
        return repository.hasLists()
    }

    override fun showError(screenName: String) {
        tracker.trackHeartListChoiceCancel(screenName, wfProduct.get().sku)
    }

    override fun showSaveConfirmation(sku: String, screenName: String) {
        repository.fetchListsForProduct(sku)
        tracker.trackHeartChoose(wfProduct.get().sku, screenName)
    }

    override fun openProductLists(product: WFProduct, screenName: String) {
        tracker.trackCreateListSave(product.sku, screenName)
        // The sheet closes only when the callback supplies both name and id; the new-list event is
        // tracked either way.
        router.onProductMatched(product, object : BrareFenCreateListener {
            override fun onListCreated(listName: String?, listId: Long?) {
                if (listId != null && listName != null) {
                    this@AddToListInteractor.onListCreated(listName, listId)
                }
                tracker.trackNewListSaved(product.selectedOptionIds, product.sku, screenName)
            }
        })

    }

    override fun refreshLists() {
        repository.fetchLists()
    }

    override fun onLoadStart() {
        oneClickSaveInteractor.onLoadStart()
    }

    override fun onSwatchesLoaded(
        listResponse: MutableList<IdeaBoardDataModel>,
        list: List<FavoritesItemInterface>?
    ) {
        // Lists reach the one-click interactor before the filter below runs; items are replaced
        // only when non-null, so a null keeps the previous items.
        oneClickSaveInteractor.favoritesLists = listResponse
        if (list != null) {
            oneClickSaveInteractor.favoritesItems = list
        }

        // Removes every list whose name equals the localized saved-from-cart string, using the
        // iterator so removal during the loop is allowed; for example, [Kitchen,
        // <saved-from-cart>, Patio] becomes [Kitchen, Patio].
        val iterator = listResponse.iterator()
        while (iterator.hasNext()) {
            val c1 = iterator.next()
            if (resources.getString(ListsStrings.lists_saved_from_cart) == c1.listName) {
                iterator.remove()
            }
        }

        presenter.showLists(listResponse)
    }

    override val favoritesItems: List<FavoritesItemInterface>
        get() = oneClickSaveInteractor.favoritesItems

    override fun onAddToCart(
        wfProduct: WFProduct,
        router: ProductCallback,
        screenName: String,
        onSaveComplete: SwatchSelectionListener.BooleanResultListener
    ) {
        oneClickSaveInteractor.onAddToCart(
            wfProduct,
            router,
            screenName,
            onSaveComplete
        )
    }

    override fun attachPresenter(presenter: ListSaveModalPresenter) {
        this.presenter = presenter
    }

    override fun onTimerTick(listName: String, favoriteId: Long) {
        // Refreshes the product first so the one-click interactor works on the current one before
        // the sheet closes.
        refreshWFProduct2()
        oneClickSaveInteractor.onTimerTick(listName, favoriteId)
        presenter.dismiss()
    }

    override fun onFailure(throwable: Throwable) {
        router.onError(throwable)
    }

    override fun onListSaved(brareFenDataModel: IdeaBoardDataModel, favoriteId: Long, screenName: String) {
        val trackingData = mutableMapOf<String, String>()
        trackingData["sku"] = refreshWFProduct2().sku

        // Example: favoriteId 42 calls addProductToList(name, id, [42]); favoriteId -1 calls
        // saveProductToList with a freshly refreshed product.
        if (favoriteId >= 0) {
            tracker.trackRemoveFromList(trackingData)

            repository.addProductToList(
                brareFenDataModel.listName,
                brareFenDataModel.listId,
                listOf(favoriteId)
            )
        } else {
            repository.saveProductToList(
                brareFenDataModel,
                refreshWFProduct2(),
                screenName
            )
        }
    }

    override fun onError(throwable: Throwable) {
        router.onError(throwable)
    }

    override fun onSelectionChanged(brareFenDataModel: IdeaBoardDataModel, favoriteId: Long, screenName: String) {
        // Treated like a new list: the one-click interactor is notified and the sheet closes, and
        // the choice is tracked afterwards.
        onListCreated(brareFenDataModel.listName, brareFenDataModel.listId)
        tracker.trackSaveChosenList(wfProduct.get().sku, brareFenDataModel.listId, wfProduct.get().selectedOptionIds, screenName)
    }

    override fun onProductSelected(wfProduct: WFProduct, router: ProductCallback, screenName: String) {
        oneClickSaveInteractor.onProductSelected(wfProduct, router, screenName)
    }

    override fun onNetworkError(throwable: Throwable) {
        router.onError(throwable)
    }

    /**
     * Completion path shared with the create-list callback and selection changes; presenter must
     * already be attached.
     */
    fun onListCreated(listName: String, listId: Long) {
        refreshWFProduct2()
        oneClickSaveInteractor.notifyListSaved(listName, listId)
        presenter.dismiss()
    }

    companion object {
        private const val TAG = "AddToListInteractor"
    }
}
