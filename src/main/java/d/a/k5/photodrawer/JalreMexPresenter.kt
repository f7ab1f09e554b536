/*
 * Coordinates the photo drawer for one sku and its matched options. On construction it binds
 * itself to the repository and subscribes to list add, list remove and login-state streams.
 * fetchPhotoDrawer asks the repository for the product. onPhotoDrawerLoaded stores the model,
 * copies its similar products into a working list, hands both to the presenter and, when logged
 * in, requests favorites; onFavoritesLoaded marks matching entries. Add and remove events update
 * the favorited flags and show a list dialog through the router. setPresenter must run before any
 * load, since the presenter is lateinit.
 */
package d.a.k5.photodrawer

import android.content.res.Resources
import app.auth.CustomerStore
import app.auth.LoginState
import app.auth.LoginStateProvider
import app.core.shopthelook.R
import app.favorites.BrareFenAdd
import app.favorites.BrareFenRemove
import app.favorites.BrareFenSource
import app.lists.rename.info
import app.lists.rename.Logger
import app.mvp.ViperPresenter
import app.mvp.ViperRouter
import app.swatches.callbacks.SwatchSelectionListener
import com.eldaza.models.responses.FavoritesItemInterface
import com.eldaza.models.responses.WFProduct
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import jalremex.drawer.model.JalreMexProductDataModel
import java.util.LinkedList

class JalreMexPresenter(
    private val repository: PhotoDrawerRepositoryContract,
    private val tracker: PhotoDrawerTrackerContract,
    private val sku: String,
    private val matchedOptions: List<Int>,
    resources: Resources,
    brareFenChangeProvider: BrareFenSource,
    private val loginStateProvider: LoginStateProvider,
    private val customerProvider: CustomerStore,
    internal val addToListOneClickSaveInteractor: SwatchSelectionListener
) : PhotoDrawerInteractor {

    /**
     * TAG is the tag passed to every Logger.info call below.
     */
    companion object {
        private const val TAG = "z"
    }

    /**
     * Holds the three subscriptions made in init; cancelRequests clears it, and after that this
     * instance gets no more add, remove or login events.
     */
    private val compositeDisposable = CompositeDisposable()
    internal var router: PhotoDrawerRouter? = null
    private lateinit var presenter: PhotoDrawerPresenter
    /**
     * Working copy of the loaded model's similar products; favorite updates and fetches act only
     * on these entries, never on the main model.
     */
    private val productDataModels = LinkedList<JalreMexProductDataModel>()
    /**
     * Last loaded model, kept so a login-state change can replay the load.
     */
    private var productDataModel: JalreMexProductDataModel? = null

    init {
        repository.bindView(this)
        brareFenChangeProvider.addedItems().subscribe({ onBrareFenAdded(resources, it) }, this::logBrareFenAddError).addTo(compositeDisposable)
        brareFenChangeProvider.removedItems().subscribe({ onBrareFenRemoved(resources, it) }, this::logBrareFenRemoveError).addTo(compositeDisposable)
        loginStateProvider.loginStateStream().subscribe(this::onLoginStateObserved, this::logLoginStateError).addTo(compositeDisposable)
    }

    /**
     * Each login state replays the last load, so favorites are requested once the user is logged
     * in. Before any load the model is null and nothing happens.
     */
    private fun onLoginStateObserved(loginState: LoginState) {
        if (productDataModel != null) {
            onPhotoDrawerLoaded(productDataModel!!)
        }

    }

    private fun logLoginStateError(throwable: Throwable) {
        Logger.info(TAG, "error observing login state", throwable)
    }

    private fun logBrareFenAddError(throwable: Throwable) {
        Logger.info(TAG, "error observing idea board adds", throwable)
    }

    private fun onBrareFenRemoved(resources: Resources, brareFenRemove: BrareFenRemove) {
        // Takes the favorited value from the event rather than forcing false.
        notifyProductDataModels(brareFenRemove.sku, brareFenRemove.isFavorite)

        // The customer id is read when the event arrives. With no router, after onViewDestroyed,
        // no dialog is shown.
        router?.showListDialog(brareFenRemove.imageIre,
                resources.getString(R.string.jalremex_removed_from, brareFenRemove.listName),
                brareFenRemove.listName,
                customerProvider.customer.customerId,
                brareFenRemove.listId,
                brareFenRemove.sku)
    }

    private fun logBrareFenRemoveError(throwable: Throwable) {
        Logger.info(TAG, "error observing idea board removes", throwable)
    }

    private fun onBrareFenAdded(resources: Resources, brareFenAdd: BrareFenAdd) {
        notifyProductDataModels(brareFenAdd.sku, true)

        router?.showListDialog(brareFenAdd.imageIre,
                resources.getString(R.string.jalremex_added_to, brareFenAdd.listName),
                brareFenAdd.listName,
                customerProvider.customer.customerId,
                brareFenAdd.listId,
                brareFenAdd.sku)
    }

    override fun setPresenter(presenter: PhotoDrawerPresenter) {
        this.presenter = presenter as PhotoDrawerPresenter
    }

    override fun setRouter(router: PhotoDrawerRouter?) {
        this.router = router as PhotoDrawerRouter?
    }

    override fun onSkuSelected(sku: String) {
        (tracker as PhotoDrawerTracker).trackTap("shop_the_look_product_click", hashMapOf(Pair("sku", sku)))
        router?.openProductDetails(sku)
    }

    override fun onProductSelected(product: WFProduct) {
        (tracker as PhotoDrawerTracker).trackTap("shop_the_look_heart_click", hashMapOf(Pair("sku", product.sku)))

        // A logged-out user gets the shim with a callback holding this interactor and the product.
        // A logged-in user saves in one click, which needs a router.
        if (!loginStateProvider.isLoggedIn()) {
            router?.openJalreMexShim(ProductDrawerCallback(this, product))
        } else {
            router?.let {
                addToListOneClickSaveInteractor.onProductSelected(product,
                        it,
                        "JalreMexPhotoDrawer")
            }
        }
    }

    override fun onPhotoDrawerLoaded(productDataModel: JalreMexProductDataModel) {
        this.productDataModel = productDataModel
        // Clearing first stops repeated loads, such as replays after login changes, from piling up
        // duplicate entries.
        productDataModels.clear()
        productDataModels.addAll(productDataModel.similarProducts)
        presenter.showProductData(productDataModel, productDataModels)

        // The presenter already has the data, and favorites are applied afterward by
        // onFavoritesLoaded.
        if (loginStateProvider.isLoggedIn()) {
            val skus = LinkedList<String>()
            for (product in productDataModels) {
                skus.add(product.sku.toString())
            }

            (repository as PhotoDrawerRepository).fetchFavorites(skus)
        }
    }

    override fun onBackNavigation() {
        tracker.trackBackNavigation()
    }

    /**
     * Stops repository work and disposes the init subscriptions.
     */
    override fun cancelRequests() {
        (repository as PhotoDrawerRepository).clear()
        compositeDisposable.clear()
    }

    override fun fetchPhotoDrawer() {
        (repository as PhotoDrawerRepository).fetchJalreMexProduct(sku, matchedOptions)
    }

    override fun onViewDestroyed() {
        // Only drops the router. The subscriptions stay active until cancelRequests, but their
        // dialogs are skipped while the router is null.
        router = null
    }

    /**
     * Entries can only become favorited here, and none is cleared.
     */
    override fun onFavoritesLoaded(favoritesItems: List<FavoritesItemInterface>) {
        for (product in productDataModels) {
            product.updateFavoritesFrom(favoritesItems)
        }
    }

    fun notifyProductDataModels(sku: String, favorited: Boolean) {
        for (product in productDataModels) {
            product.updateFavorited(sku, favorited)
        }
    }
}
