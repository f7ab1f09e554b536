/*
 * Connects a photo-detail repository, a tracker, a router and a presenter view for one shoppable
 * room photo. The repository returns its results through displayPhotoDetail, displayFavoriteItems,
 * updateFavorites and displayDiscoverMoreStyles. These update the cached photo and product models
 * and pass them on to the presenter. User actions such as product taps, option matches, share,
 * similar-room taps and hearts send tracking events and hand off to the router or the one-click
 * save listener. Subscriptions made in init and displayPhotoDetail share one CompositeDisposable
 * that is cleared only in onCloseClicked. setPresenter must run before any callback that touches
 * the lateinit presenter.
 */
package app.jalremex.photodetail

import com.eldaza.errors.wrapped.UnexpectedException
import com.eldaza.models.responses.FavoritesItemInterface
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.graphql.JalreMex
import app.favorites.BrareFenRelay
import app.favorites.BrareFenSource
import app.lists.rename.info
import app.tracking.TrackingAction
import app.mvp.BackNavTracker
import app.mvp.ViperPresenter
import app.mvp.ViperRouter
import app.swatches.callbacks.SwatchSelectionListener
import app.login.email.EmailChangeListener
import app.commerce.models.JalreMexPhotoConnectionInputType as JalreMexPhotoConnectionInput
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.stl.model.JalreMexPhotoDetails
import jalremex.photo.detail.model.JalreMexPhotoModel
import jalremex.photo.detail.model.JalreMexProductModel
import app.auth.CustomerStore
import app.auth.LoginStateProvider
import app.auth.LoginStateRepository
import listservice.model.FavoriteSku
import listservice.model.PhotoFavorite
import app.lists.rename.Logger
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import java.util.LinkedList

class PhotoDetailInteractor(
    private val repository: PhotoDetailDataSource,
    private val tracker: PhotoDetailTracking,
    private val customerProvider: CustomerStore,
    private val featureTogglesHelper: FeatureTogglesHelper,
    private val addToListOneClickSaveInteractor: SwatchSelectionListener,
    brareFenChangeProvider: BrareFenSource,
    private val loginStateProvider: LoginStateProvider,
) : PhotoDetailInteractor2 {

    /**
     * Holds the photo's products followed by its similar products and is rebuilt on each
     * displayPhotoDetail; every favorite update walks all of them.
     */
    private val productDataModels: MutableList<JalreMexProductModel> = LinkedList()
    /**
     * Null until the first displayPhotoDetail; ids and locations built from it before then contain
     * the text "null".
     */
    private var photoDataModel: JalreMexPhotoModel? = null
    private lateinit var presenter: PhotoDetailView
    private var router: PhotoDetailRouter? = null
    private var favoritesItems: ArrayList<FavoritesItemInterface> = arrayListOf()
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Stays false until the toggle observable emits, so a photo shown earlier takes the older
     * favorites path.
     */
    private var isNewFavoritesApiEnabled: Boolean = false
    /**
     * Set to true when a photo arrives with similar rooms and never set back to false;
     * onPhotoItemSelected reads it to pick the ROSE or DEFAULT suffix.
     */
    private var isDiscoverMoreStylesRoSeAlg = false
    /**
     * Kept so the next displayPhotoDetail can remove this subscription before adding a new one.
     */
    private var discoverMoreStylesDisposable: Disposable? = null

    /**
     * The repository must be a PhotoDetailRepository and the idea board source an BrareFenRelay,
     * or construction throws ClassCastException. The repository is given this interactor so it can
     * call back with results.
     */
    init {
        (repository as PhotoDetailRepository).bindView(this)
        val brareFenChangeProvider1 = (brareFenChangeProvider as BrareFenRelay)
        // Added and removed idea-board items go to separate consumers that both receive this
        // interactor; an error is only logged and ends that stream's subscription.
        compositeDisposable.add(brareFenChangeProvider1.addedItems().subscribe(PhotoDetailEventConsumer(this),
                { throwable -> Logger.info(TAG, "error observing idea board adds", throwable) }))

        compositeDisposable.add(brareFenChangeProvider1.removedItems().subscribe(PhotoDetailResultConsumer(this),
                { throwable -> Logger.info(TAG, "error observing idea board adds", throwable) }))

        // Every login-state emission clears the screen and reloads the whole photo detail,
        // whatever the new state is.
        compositeDisposable.add((loginStateProvider as LoginStateRepository).loginStateStream().subscribe(Consumer { loginState ->
            presenter.clearScreen()
            (repository as PhotoDetailRepository).loadPhotoDetail()
        }, Consumer { throwable -> Logger.info(TAG, "error observing login state", throwable) }))

        // A toggle error is wrapped in UnexpectedException only for logging, and the flag keeps
        // its last value.
        compositeDisposable.add(featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.FL_ENABLE_NEW_GRAPH).subscribe({
            isNewFavoritesApiEnabled = it
        }, {
            val msg = "Failed to fetch feature toggles"
            val exception = UnexpectedException(TAG, msg, it)
            Logger.info(TAG, msg, exception)
        }))
    }

    companion object {
        private val TAG = PhotoDetailInteractor::class.java.simpleName
        /**
         * DEFAULT and ROSE are algorithm suffixes for tracking locations; STYLE and SPACE are
         * filter keys for the discover-more search.
         */
        const val DEFAULT = "D"
        const val ROSE = "R"
        const val STYLE = "style"
        const val SPACE = "space"
    }

    override fun displayFavoriteItems(favoritesItems: List<FavoritesItemInterface>) {
        // The cast requires the caller to pass an ArrayList, or it throws ClassCastException.
        this.favoritesItems = favoritesItems as ArrayList<FavoritesItemInterface>
        for (product in productDataModels) {
            product.updateFavoriteFromItems(favoritesItems)
        }
        photoDataModel?.updateFavoritedFromItems(favoritesItems)
        // The heart is refreshed only when a photo model exists and its isFavorited is not null.
        photoDataModel?.isFavorited?.let {
            presenter.updateHeartForRoom(it)
        }
    }

    override fun onBackNavigation() {
        (tracker as BackNavTracker).trackBackNavigation()
    }

    override fun onOptionsMatched(sku: String, matchedOptions: List<Int>) {
        // For photo 42 and sku "ABC1" this gives "STL_IT_PQV_PF_42_ABC1".
        val location = "STL_IT_PQV_PF_${photoDataModel?.photoId}_$sku"
        val baseTracker = tracker as BackNavTracker
        baseTracker.wfTrackingManager.trackEventWithPayload(
            location,
            TrackingAction.DISPLAY,
            "shop_the_look_photo_drawer",
            hashMapOf("ClickLocation" to location),
            baseTracker.trackingInfo.transactionId
        )
        router?.showProductDrawer(sku, true, matchedOptions)
        presenter.onTagClicked()
    }

    override fun onProductClicked(dataModel: JalreMexProductModel) {
        // Throws NullPointerException when photoProduct or its sku is null; the tracking location
        // uses dataModel.sku, while routing uses this sku.
        val productSku = dataModel.photoProduct?.sku!!
        val data = mapOf("sku" to productSku)
        val location = if (dataModel.isInThisRoom) {
            "STL_IT_PP_${photoDataModel?.photoId}_${dataModel.sku}"
        } else {
            "STL_IT_PQV_PP_${photoDataModel?.photoId}_${dataModel.sku}"
        }
        (tracker as PhotoDetailTracker).apply {
            // One click sends two tap events, one keyed by location and one by a fixed name.
            trackTap(location, payload = data)
            trackTap("shop_the_look_product_click", data)
        }
        router?.showRoomDrawer(productSku, dataModel.isInThisRoom)
    }

    override fun displayPhotoDetail(dataModel: JalreMexPhotoModel) {
        photoDataModel = dataModel
        // Cleared first so that a reload replaces the lists instead of appending to them.
        productDataModels.clear()
        productDataModels.addAll(dataModel.products)
        productDataModels.addAll(dataModel.similarProducts)
        presenter.displayPhotoDetail(dataModel)
        // Favorites are requested only for logged-in users, through one of two repository calls
        // chosen by the toggle.
        if (loginStateProvider.isLoggedIn()) {
            if (isNewFavoritesApiEnabled) {
                (repository as PhotoDetailRepository).loadFavoritePhotoInfo(
                    productDataModels.map { FavoriteSku(it.sku) }.toMutableList(),
                    listOf(PhotoFavorite(photoDataModel?.photoId ?: throw NullPointerException()))
                )
            } else {
                // The older path sends one flat list made of every product sku followed by the
                // photo id as text, e.g. skus A, B and photo 7 give [A, B, "7"].
                val payloadSkuList = LinkedList<String>()
                for (product in productDataModels) {
                    payloadSkuList.add(product.sku)
                }
                payloadSkuList.add(photoDataModel?.photoId.toString())
                (repository as PhotoDetailRepository).loadFavoriteProducts(payloadSkuList)
            }
        }
        // Each call replaces the previous subscription in compositeDisposable, which holds it until close.
        discoverMoreStylesDisposable?.let { compositeDisposable.remove(it) }
        discoverMoreStylesDisposable = featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_DISCOVER_MORE_STYLES).subscribe({ isDiscoverMoreStylesEnabled ->
            if (isDiscoverMoreStylesEnabled) {
                // A filtered search by style and space name is requested only when no similar
                // rooms came with the photo; its results return through displayDiscoverMoreStyles.
                if (dataModel.similarRooms.isNullOrEmpty()) {
                    val filters = JalreMexPhotoConnectionInput()
                    filters.filters[STYLE] = mutableListOf(dataModel.styleName)
                    filters.filters[SPACE] = mutableListOf(dataModel.spaceName)
                    (repository as PhotoDetailRepository).loadDiscoverMoreStyles(filters.filters)
                } else {
                    // Similar rooms that came with the photo are shown directly with the flag
                    // true, and both tracking events are sent.
                    isDiscoverMoreStylesRoSeAlg = true
                    val baseTracker = tracker as BackNavTracker
                    baseTracker.wfTrackingManager.trackEventWithPayload(
                        "STL_PF_DMS_IN_ROSE",
                        TrackingAction.DISPLAY,
                        "STL_PF_DMS_IN_ROSE",
                        null,
                        baseTracker.trackingInfo.transactionId
                    )
                    (tracker as PhotoDetailTracker).trackDisplay(
                        mapOf(
                            "selected_photo_id" to dataModel.photoId.toString(),
                            "recommendations" to dataModel.similarRooms.map { it.photoId.toString() }.toString(),
                        ),
                        "STL_PF_DMS_ROSE_RECS"
                    )
                    presenter.showRoomPhotos(dataModel.similarRooms, true)
                }
            }
        }) { error ->
            Logger.info(TAG, error.toString())
        }.addTo(compositeDisposable)
    }

    override fun setPresenter(presenter: PhotoDetailView) {
        this.presenter = presenter as PhotoDetailView
    }

    /**
     * The pair's first list holds sku favorites and its second holds photo favorites.
     */
    override fun updateFavorites(result: Pair<List<FavoriteSku>, List<PhotoFavorite>>) {
        for (product: JalreMexProductModel in productDataModels) {
            product.updateFavoriteFromList(result.first)
        }
        photoDataModel?.updateFavoritedPhotos(result.second)
        photoDataModel?.isFavorited?.let {
            presenter.updateHeartForRoom(it)
        }
    }

    override fun onAddToCart(product: WFProduct) {
        // Tracks the heart tap, then saves the product to a list; no cart call is made here.
        trackHeartClick(product)
        addProductToList(product)
    }

    override fun onProductAdded(product: WFProduct) {
        val photoId = "STL_IB_${photoDataModel?.photoId}"
        // Sends FL_HEARTCLICK and saves through onAddToCart, then a display event; photo 42 gives
        // "STL_IB_42".
        onAddToCart(product)

        val data = mapOf(
            "sku" to product.sku,
            "ClickLocation" to photoId
        )

        val baseTracker = tracker as BackNavTracker
        baseTracker.wfTrackingManager.trackEventWithPayload(
            photoId,
            TrackingAction.DISPLAY,
            null,
            data,
            baseTracker.trackingInfo.transactionId
        )
    }

    override fun setRouter(router: PhotoDetailRouter?) {
        this.router = router as PhotoDetailRouter
    }

    override fun onViewReady() {
        // Sharing happens only when both the photo model and its url exist.
        val shortUrl = photoDataModel?.url
        shortUrl?.let { shortUrlNotNull ->
            router?.shareLook(shortUrlNotNull)
            val photoId = photoDataModel?.photoId.toString()
            val baseTracker = tracker as BackNavTracker
            // The id is appended with no separator, e.g. "STL_SHARE42".
            baseTracker.wfTrackingManager.trackEventWithPayload(
                "STL_SHARE$photoId",
                TrackingAction.CLICK_LOCATION,
                "shop_the_look_photo_detail",
                hashMapOf("url" to shortUrlNotNull),
                baseTracker.trackingInfo.transactionId
            )
        }
    }

    override fun onPhotoItemSelected(photoDataModel: JalreMexPhotoDetails, position: Int?) {
        val data = mapOf("shop_the_look_photo_id" to photoDataModel.photoId.toString())
        (tracker as PhotoDetailTracker).trackTap("shop_the_look_room_tap", data)
        // Photo 9 at position 2 with ROSE gives "STL_PF_DMS_9_2_R"; with a null position only the
        // tap event is sent before navigation.
        val algorithm = if (isDiscoverMoreStylesRoSeAlg) ROSE else DEFAULT
        position?.let { positionNotNull ->
            val location = "STL_PF_DMS_${photoDataModel.photoId}_${positionNotNull}_$algorithm"
            val baseTracker = tracker as BackNavTracker
            baseTracker.wfTrackingManager.trackEventWithPayload(
                location,
                TrackingAction.DISPLAY,
                "shop_the_look_photo_detail",
                hashMapOf("ClickLocation" to location),
                baseTracker.trackingInfo.transactionId
            )
        }
        router?.openPhotoDetail(photoDataModel)
    }

    override fun displayDiscoverMoreStyles(dataModels: List<JalreMex.JalreMexPhoto>) {
        // Reads "null" if no photo has been shown; the recommendations are the list's toString
        // form, e.g. "[3, 5]".
        val selectedPhotoId = photoDataModel?.photoId.toString()
        val recommendations = dataModels.map { it.photoId.toString() }.toString()
        val payload = mapOf(
            "selected_photo_id" to selectedPhotoId,
            "recommendations" to recommendations
        )

        // Only the event name depends on emptiness; the presenter is called with false either way,
        // even for an empty list.
        if (dataModels.isEmpty()) {
            (tracker as PhotoDetailTracker).trackDisplay(
                payload,
                "STL_PF_DMS_NO_RECS"
            )
        } else {
            (tracker as PhotoDetailTracker).trackDisplay(
                payload, "STL_PF_DMS_DEFAULT_RECS"
            )
        }

        presenter.showRoomPhotos(dataModels.map { JalreMexPhotoDetails(it) }, false)
    }

    override fun onViewDestroyed() {
        (repository as PhotoDetailRepository).clear()
        this.router = null
    }

    override fun onCloseClicked() {
        // clear disposes every subscription but keeps the composite usable; the init streams are
        // not subscribed again, so idea-board, login and toggle changes are no longer observed.
        compositeDisposable.clear()
    }

    override fun onReloadClicked() {
        (repository as PhotoDetailRepository).loadPhotoDetail()
    }

    /**
     * Updates the favorite state of the products and, when the id matches the shown photo, of the photo itself.
     */
    fun onFavoriteStatusChanged(photoId: String, isFavorited: Boolean) {
        for (product: JalreMexProductModel in productDataModels) {
            product.updateFavorite(photoId, isFavorited)
        }
        // Compares the text form of the shown photo's id, so products are updated even when the id
        // does not match the photo.
        if (photoDataModel?.photoId.toString() == photoId) {
            photoDataModel?.let {
                it.isFavorited = isFavorited
            }
            presenter.updateHeartForRoom(isFavorited)
        }
    }

    fun addProductToList(product: WFProduct) {
        // When logged out, the save is deferred to an email-change callback on the router and uses
        // whatever router is set when that callback fires.
        if (!loginStateProvider.isLoggedIn()) {
            router?.bindJalreMexCallback(object : EmailChangeListener {
                override fun onEmailChanged(email: String) {
                    router?.let { v ->
                        addToListOneClickSaveInteractor.onProductSelected(product, v, "shop_the_look_photo_detail")
                    }
                }
            })
        } else {
            // Nothing is saved if the router has already been dropped by onViewDestroyed.
            router?.let { v ->
                addToListOneClickSaveInteractor.onProductSelected(product, v, "shop_the_look_photo_detail")
            }
        }
    }

    fun trackHeartClick(product: WFProduct) {
        (tracker as PhotoDetailTracker).trackTap("FL_HEARTCLICK", mapOf("sku" to product.sku))
    }
}
