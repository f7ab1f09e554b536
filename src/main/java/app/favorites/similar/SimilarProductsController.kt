/*
 * Coordinates the similar-products screen between repository, presenter, router and tracker. The
 * repository is bound in init and reports back through the SimilarProductsView callbacks. Loaded
 * models are appended to cache, then shown by the presenter. Later fetches reuse the cache instead
 * of asking the repository again. Add-to-list clicks are tracked first, then saved at once if
 * logged in, or after a login dialog succeeds. The save result updates isFavorited on the cached
 * item with the same SKU.
 */
package app.favorites.similar

import app.auth.LoginStateProvider
import app.callbacks.ActionCallback
import app.brarefen.BrareFenDataModel
import app.favorites.similar.VisuallySimilarProductsRepository as VisualRecommendationRequest
import app.lists.rename.logError
import app.locale.UrlParser
import app.login.email.EmailChangeListener
import app.recommendations.similar.item.VisuallySimilarProductsDataModel as VisuallySimilarProductDataModel
import app.swatches.callbacks.SwatchSelectionListener
import app.veldenix.shim.VisualRecommendationsShim
import com.eldaza.models.responses.WFProduct
import logging.frontend.LogFrameworkStarter

class SimilarProductsController(

    private val repository: FavoritesRepository,

    private val tracker: FavoritesTracker,

    private val visualRecommendationsShim: VisualRecommendationsShim,

    private val onAddToListOneClickSaveListListener: BrareFenDataModel,

    private val addToListOneClickSaveInteractor: SwatchSelectionListener,

    private val loginStateProvider: LoginStateProvider

) : SimilarProductsView {

    /**
     * setPresenter must run before fetchProducts or onProductsLoaded; otherwise reading this
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: FavoritesPresenter

    /**
     * Nothing in this class removes items, so every delivery accumulates here. The cache also
     * serves position lookups and SaveToListResultCallback's SKU match.
     */
    internal var cache = mutableListOf<VisuallySimilarProductDataModel>()
        private set

    /**
     * Null before setRouter and after onViewDestroyed, so every navigation call here is skipped in
     * those periods.
     */
    private var router: FavoritesRouter? = null

    init {
        // Bound during construction so repository callbacks can reach this controller from the
        // start.
        repository.bindView(this)
    }

    override fun setPresenter(basePresenter: FavoritesPresenter) {
        this.presenter = basePresenter
    }

    override fun onError(throwable: Throwable?) {
        // A null throwable is replaced by a new Exception so the log call always receives one.
        LogFrameworkStarter.logError(TAG, "Failed to get all data.", throwable ?: Exception())
        router?.showError()
    }

    override fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            tracker.trackLoadComplete()
        } else {
            tracker.trackLoadFailed()
        }
    }

    override fun onViewDestroyed() {
        // Dropping the router first means callbacks that arrive later cannot navigate.
        router = null
        repository.clear()
    }

    override fun showEmpty() {
        router?.showError()
    }

    override fun onProductsLoaded(dataModels: MutableList<VisuallySimilarProductDataModel>) {
        // Appends rather than replaces, so a second delivery of the same items would duplicate
        // them in the cache.
        cache.addAll(dataModels)
        presenter.showProducts(dataModels)
    }

    override fun onAddToListClicked(product: WFProduct, favorited: Boolean) {
        // Tracking happens before the login check, so the event fires even if the user later
        // cancels login.
        if (favorited) {
            tracker.trackAddToList(product.sku, product.displayPrice)
        } else {
            tracker.trackRemoveFromList(product.sku, product.displayPrice)
        }
        if (loginStateProvider.isLoggedIn()) {
            saveProduct(product)
        } else {
            // The save waits for the email-change callback. The cancel callback is empty, so
            // cancelling drops the save.
            router?.showLoginDialog(object : EmailChangeListener {
                override fun onEmailChanged(newEmail: String) {
                    saveProduct(product)
                }
            }, ActionCallback { })
        }
    }

    override fun setRouter(router: FavoritesRouter?) {
        this.router = router
    }

    override fun fetchProducts(sku: String?, classId: Int?, price: Double?, listId: Int?, withDataModels: Boolean) {
        // A non-empty cache is shown again and every argument is ignored.
        if (cache.isEmpty()) {
            // If any input is null, nothing is fetched and nothing is shown.
            if (sku == null || classId == null || price == null || listId == null) { }
            else {
                // The first argument is the presenter's current list id, or 0 when there is no
                // current list.
                val input = VisualRecommendationRequest.VisualRecommendationInput(
                    presenter.currentList?.listId ?: 0,
                        sku, classId, price, listId
                )
                repository.fetchFavorites(input, withDataModels)
            }
        } else {
            presenter.showProducts(cache)
        }
    }

    override fun onProductSelected(dataModel: VisuallySimilarProductDataModel, clicked: Boolean) {
        // indexOfFirst returns -1 when absent, so the position is 0 then. The third cached item
        // gives 3.
        val pos = cache.indexOfFirst { it.sku == dataModel.sku } + 1
        if (clicked) {
            tracker.trackPositionClicked(pos)
        } else {
            tracker.trackPositionRemoved(pos)
        }
        // The piid query value is split on raw or encoded commas, and non-numeric parts are
        // dropped. For example, 12%2C34,x yields ids 12 and 34. Options whose optionId is among
        // them are kept. A missing parameter gives an empty list.
        val selectedOptions = UrlParser.getQueryParams(dataModel.productUrl)["piid"]
                // Splits ids by comma or URL encoded comma
                ?.split(",", "%2C")
                ?.mapNotNull { it.toLongOrNull() }
                ?.let { availablePiids ->
                    val availableOptions = dataModel.productOptions.filter { it.optionId in availablePiids }
                    // Fires only when the URL carried ids but none matched an option. It falls
                    // back to the product URL when the SKU is null.
                    if (availableOptions.isEmpty() && availablePiids.isNotEmpty()) {
                        tracker.trackSimilarClicked(dataModel.sku ?: dataModel.productUrl, availablePiids, dataModel.productOptions)
                    }
                    availableOptions
                }
                ?: emptyList()
        // A model without a SKU opens nothing, though its position was still tracked.
        dataModel.sku?.let { router?.showProductOptions(it, selectedOptions) }
    }

    private fun saveProduct(product: WFProduct) {
        // The result callback holds this controller to update the cached item's favorited state.
        addToListOneClickSaveInteractor.onAddToCart(product, SaveToListListener(), "", SaveToListResultCallback(this, product))
    }

    companion object {
        private const val TAG = "r"
    }
}
