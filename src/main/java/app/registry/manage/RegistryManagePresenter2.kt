/*
 * Drives the registry manage screen. Each fetch or save builds a request, runs it on the network
 * scheduler, delivers the result on the main scheduler and turns it into calls on the bound
 * listener. Every subscription goes into one CompositeDisposable, so clear() cancels all requests
 * in flight and the presenter can still be used afterwards. bindView must come first, because
 * every result handler reaches the screen only through manageOut and drops its result while that
 * is null. Most requests are timed by a measurement that their success handler stops, and the
 * gift-tracker banner picked by fetchCyroTro is cached and changes what createBannerDataModel
 * reports.
 */
package app.registry.manage

import android.content.res.Resources
import androidx.core.util.Pair
import app.auth.CustomerStore
import d.a.buildinfo.BuildConfigProvider
import app.cart.basket.BasketRepository
import app.catalog.models.DeleteItemResponse
import app.checkout.request.FavoritesDeleteItemFromList
import app.checkout.request.FavoritesUpdateItem
import app.errors.network.NetworkErrorMapper
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.graphql.base.failOnErrors
import app.graphql.input.PersistedQueryRequest
import app.lists.rename.logError
import app.lists.rename.logWarning
import logging.frontend.LogFrameworkStarter as LogBuilder
import app.metrics.createMeasurement
import app.mvp.ViperView
import network.error.ErrorResponseParser
import d.a.u5.metrics.PerformanceMeasurement
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.permission.primer.AppPreferences
import registry.addtocart.RegistryAddToCartRepository
import d.a.registry.items.model.RegistryCyroTro
import app.registry.manage.banner.BannerDataModel
import app.registry.manage.query.CyroTroCountQuery
import app.registry.manage.query.RegistryProductLanesQuery
import app.registry.product.EventCollectionItem
import app.registry.product.EventProductsItem
import app.registry.product.RegistryModel
import app.registry.product.RegistryProductDataModel
import app.registry.product.RegistryProductListModel
import app.registry.product.RegistryChecklistProductModel as RegistryProductOptionsDataModel
import app.graphql.registry.RegistryByIdQuery
import app.graphql.registry.RegistryItemsQuery
import app.resources.R
import app.di.ServiceLocator
import app.tracking.TransactionToken
import com.eldaza.models.responses.WFFavoritesItem
import com.eldaza.models.retrofit.networkcalls.BasketRequests
import com.eldaza.models.retrofit.networkcalls.FavoritesRequests
import com.eldaza.registry.RegistryManageRequests
import com.eldaza.registry.network.response.Registry
import com.eldaza.registry.network.response.RegistryProductLanes
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import java.util.LinkedList

/**
 * This class holds the business logic for the registry manage screen
 */
class RegistryManagePresenter2(
  networkThreadScheduler: Scheduler,
  mainThreadScheduler: Scheduler,
  private val favoritesRequests: FavoritesRequests,
  private val customerProvider: CustomerStore,
  private val appSharedPreference: AppPreferences,
  resources: Resources,
  trackingInfo: TransactionToken,
  private val featureTogglesHelper: FeatureTogglesHelper,
  basketRequests: BasketRequests,
  basketHelper: BasketRepository,
  errorBodyParser: ErrorResponseParser,
  private val performanceManager: PerformanceManager,
  requestsFactory: ServiceLocator,
  private val buildConfigProvider: BuildConfigProvider
) : RegistryAddToCartRepository(networkThreadScheduler, mainThreadScheduler, basketRequests, resources, basketHelper, trackingInfo, errorBodyParser),
    RegistryManageChildContract {

    /**
     * GIFT_TRACKER and GIFT_CARD_NOTIFICATION are keys into AppPreferences, and both are read with
     * a default of true when they have never been written.
     */
    companion object {
        private const val TAG = "y0"
        /**
         * Read by reflection from the class's package. It is null when the runtime reports no
         * package, which is why the type is nullable. It is passed with TAG into every error
         * wrapper.
         */
        private val PACKAGE_NAME: String? = RegistryManagePresenter2::class.java.`package`?.name
        /**
         * Position in majorPromotions of the shop-by-style promotion. Position 0 feeds the
         * collection lane.
         */
        private const val shopByStyleIndex = 1
        const val GIFT_TRACKER = "cyroTro"
        const val GIFT_CARD_NOTIFICATION = "gift_card_notification"
    }

    /**
     * Holds every subscription this presenter starts. clear() disposes them but, unlike dispose(),
     * leaves the container usable for later requests.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Set by bindView. Each result handler checks it, so responses that arrive before binding are
     * dropped without an error.
     */
    private var manageOut: RegistryManageChildContract.RegistryManageChildListener? = null
    /**
     * Gift-tracker banner picked by onCyroTroFetched. Nothing here resets it, so once set it is
     * reused by later fetches and makes createBannerDataModel report its banner as hidden.
     */
    private var bannerDataModel: BannerDataModel? = null
    /**
     * Service for the registry queries, looked up once from the service locator when the presenter
     * is built.
     */
    private val requests: RegistryManageRequests = requestsFactory.getService(RegistryManageRequests::class.java)

    /**
     * Call this to save changes for a product in the registry
     */
    fun saveProductChanges(dataModel: RegistryProductDataModel, registryModel: RegistryModel?, isLoading: Boolean) {
        // The update takes the registry's unassignedItemsList and registryId, with 0 for each when
        // registryModel is null, plus the signed-in customer's id. If the filter drops the
        // response, neither callback runs and no success message is shown.
        val measurement = performanceManager.createMeasurement(PerformanceManager.MetricKind.NETWORK, PerformanceScreen.REGISTRY_MANAGE, "saveChanges - RegistryProductDataModel")
        measurement.start()
        compositeDisposable.add(
            favoritesRequests.updateItem(FavoritesUpdateItem(dataModel.itemId, registryModel?.unassignedItemsList
                ?: 0L, dataModel.isGroupGift, dataModel.isMostWanted, dataModel.numberRequested, dataModel.numberFulfilled, registryModel?.registryId ?: 0, dataModel.selectedOptionIds, customerProvider.customer.customerId), trackingInfo.transactionId).filter(ResponsePresenceFilter())
                .map(FavoritesItemUnwrapper())
                .subscribeOn(networkThreadScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe({ item -> onProductsSaved(measurement, isLoading, this@RegistryManagePresenter2, dataModel, item) }) { throwable -> logSaveChangesError(throwable) }
        )
    }

    override fun clear() {
        // Disposes every pending request, so results that have not yet arrived are never delivered
        // to the view.
        compositeDisposable.clear()
    }

    /**
     * This method is used to clear the gift card notification from shared preferences
     */
    fun clearGiftCardNotification() {
        // Writing false makes later createBannerDataModel calls return shouldShowBanner false,
        // since the preference is otherwise read as true.
        appSharedPreference.putBoolean(GIFT_CARD_NOTIFICATION, false)
    }

    /**
     * Used to fetch the registry and determine if we should show the gift tracker banner
     */
    fun fetchCyroTro(registryId: Int) {
        // The Int id is widened to Long because the query takes a Long.
        val query = CyroTroCountQuery(registryId.toLong())

        val measurement = performanceManager.createMeasurement(PerformanceManager.MetricKind.NETWORK, PerformanceScreen.REGISTRY_MANAGE, "fetchCyroTro")
        measurement.start()
        // CyroTroPairMapper receives this presenter and yields the pair of registry and
        // gift-tracker counts that onCyroTroFetched turns into a banner on the main scheduler.
        compositeDisposable.add(
            requests.fetchCyroTro(PersistedQueryRequest(query), "31fd15291e9d215f989f3a0daf5f1c71", trackingInfo.transactionId).failOnErrors()
                .map(CyroTroPairMapper(this))
                .subscribeOn(networkThreadScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe({ registryAndCyroTro -> onCyroTroFetched(measurement, this@RegistryManagePresenter2, registryId, registryAndCyroTro) }
                ) { throwable -> logCyroTroStatusError(throwable) }
        )
    }

    fun fetchProducts(registryId: Int) {
        val measurement = performanceManager.createMeasurement(PerformanceManager.MetricKind.NETWORK, PerformanceScreen.REGISTRY_MANAGE, "fetchProducts")
        measurement.start()
        // ProductsZipFunction builds the FetchProductsResponse from the three sources, and
        // ThreeWayResponseMapper wraps it for zip.
        val zipFunction = ProductsZipFunction()
        // zip waits until the items request and both toggle observables have each emitted, then
        // combines one value from each. A failure in any of the three goes to
        // logProductsFetchError, and onProductsLoaded is not called.
        compositeDisposable.add(Observable.zip(requests.fetchRegistryProducts(PersistedQueryRequest(RegistryItemsQuery(registryId.toLong())), "c1893a0aa2c857e394d45f6a40486fc4", trackingInfo.transactionId), featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_BACKORDER),
            featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_REGISTRY_SFPRICING_PRODUCTPRICING), ThreeWayResponseMapper(zipFunction))
            .subscribeOn(networkThreadScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe({ b -> handleProductsResponse(measurement, this@RegistryManagePresenter2, registryId, b) }) { throwable -> logProductsFetchError(throwable) }
        )
    }

    fun fetchRegistry(registryId: Int) {
        val registryQuery = RegistryByIdQuery(registryId.toLong())
        val measurement = performanceManager.createMeasurement(PerformanceManager.MetricKind.NETWORK, PerformanceScreen.REGISTRY_MANAGE, "fetchregistry")
        measurement.start()
        // Only responses that pass ResponseValidFilter are mapped to a Registry. For any other
        // response no callback runs, and onRegistryFetched is not called.
        compositeDisposable.add(requests.fetchRegistry(PersistedQueryRequest(registryQuery), "a55d6ddf8383d57d58d515c140f66d1d", trackingInfo.transactionId)
            .filter(ResponseValidFilter())
            .map(CyroTroRegistryMapper())
            .subscribeOn(networkThreadScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe({ registry -> onRegistryFetched(measurement, this@RegistryManagePresenter2, registry) }) { throwable -> logRegistryFetchError(throwable) }
        )
    }

    /**
     * Reads the controlled-shipping toggle and hands it to the view. A null value is treated as
     * false.
     */
    fun fetchRegistryControlledShipping() {
        performanceManager.createMeasurement(PerformanceManager.MetricKind.NETWORK, PerformanceScreen.REGISTRY_MANAGE, "fetchRegistryControlledShipping")
            .start()
        // Every emission of the toggle observable reaches setControlledShipping, so a value
        // emitted later updates the view again.
        compositeDisposable.add(
            featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_REGISTRY_CONTROLLED_SHIPPING)
                .subscribeOn(networkThreadScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe({ b -> onControlledShippingEnabled(this@RegistryManagePresenter2, b) }) { throwable -> logControlledShippingError(throwable) }
        )
    }

    /**
     * Call this to remove a product from the registry
     */
    fun deleteProductFromRegistry(itemId: Long, productName: String, sku: String, registryId: Long) {
        // The delete request carries only the item id and the registry id. productName and sku are
        // used only for the snackbar after success.
        val item = FavoritesDeleteItemFromList().also {
            it.setItemId(itemId)
            it.setRegistryId(registryId)
        }
        // Unlike the fetches, this request is not timed.
        compositeDisposable.add(
            favoritesRequests.deleteItemFromList(item, trackingInfo.transactionId)
                .filter(ResponseBodyFilter())
                .map(ResponseObjectMapper())
                .subscribeOn(networkThreadScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe({ deleteItemResponse -> onProductRemoved(this@RegistryManagePresenter2, productName, sku, deleteItemResponse) }) { throwable -> logDeleteProductError(throwable) }
        )
    }

    /**
     * Builds the default contact-us banner for the given registry, with 5 as the third argument
     * and the got-it label as its action. Example: with GIFT_CARD_NOTIFICATION unset and no cached
     * gift-tracker banner, shouldShowBanner is true. After clearGiftCardNotification, or once
     * onCyroTroFetched has stored a banner, it is false.
     */
    fun createBannerDataModel(registryId: Int): BannerDataModel {
        val bannerDataModel = BannerDataModel(
            R.layout.registry_manage_event_data_not_set,
            resources.getString(R.string.registry_manage_guests_contact_us),
            5,
            registryId,
            resources.getString(R.string.registry_manage_got_it)
        )
        // Both conditions must hold. The field checked here is the cached banner, not the local
        // one just built.
        bannerDataModel.shouldShowBanner = (appSharedPreference.getBoolean(GIFT_CARD_NOTIFICATION, true) && this.bannerDataModel == null)
        return bannerDataModel
    }

    /**
     * Fetches the collection and shop-by-style product lanes
     */
    fun fetchProductLanes() {
        val measurement = performanceManager.createMeasurement(PerformanceManager.MetricKind.NETWORK, PerformanceScreen.REGISTRY_MANAGE, "getProductLanes")
        measurement.start()
        // The lanes query takes no arguments. ProductLanesMapper turns the response into the
        // RegistryProductLanes that onProductLanesFetched splits into lanes.
        compositeDisposable.add(
            requests.fetchProductLanes(PersistedQueryRequest(RegistryProductLanesQuery()), "ecf284f7b58c97608ae67df65e6a8f66", trackingInfo.transactionId).failOnErrors()
                .map(ProductLanesMapper())
                .subscribeOn(networkThreadScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe({ productLanes -> onProductLanesFetched(measurement, this@RegistryManagePresenter2, productLanes) }) { throwable -> logProductLanesError(throwable) }
        )
    }

    override fun bindView(viperView: RegistryManageInteractor) {
        // Registers the screen in two places: setView hands it to the add-to-cart base class, and
        // manageOut keeps it for this presenter's own handlers. Call this before any fetch, or the
        // results are dropped.
        val interactor = viperView as RegistryManageInteractor
        setView(interactor)
        this.manageOut = interactor
    }

    /**
     * Call this to save changes for a product in the registry
     */
    fun saveProductOptionChanges(dataModel: RegistryProductOptionsDataModel) {
        val measurement = performanceManager.createMeasurement(PerformanceManager.MetricKind.NETWORK, PerformanceScreen.REGISTRY_MANAGE, "saveChanges - RegistryProductOptionsDataModel")
        measurement.start()
        // All fields of this update come from the options model, plus the customer id. If
        // ResponseExistsFilter drops the response, onOptionsSaveResult is not called.
        compositeDisposable.add(
            favoritesRequests.updateItem(FavoritesUpdateItem(dataModel.itemId, dataModel.registryItemId, dataModel.isGroupGift, dataModel.isMostWanted, dataModel.numberRequested, dataModel.numberFulfilled, dataModel.registryFulfilledCount, dataModel.selectedOptionIds, customerProvider.customer.customerId), trackingInfo.transactionId)
                .filter(ResponseExistsFilter())
                .map(FavoritesItemExtractor())
                .subscribeOn(networkThreadScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe({ item -> onOptionsSaveResult(measurement, dataModel, this@RegistryManagePresenter2, item) }) { throwable -> logSaveOptionsError(throwable) }
        )
    }

    private fun handleProductsResponse(measurement: PerformanceMeasurement, presenter: RegistryManagePresenter2, registryId: Int, response: FetchProductsResponse) {
        // The timer is stopped first, so it is recorded even when no view is bound and the result
        // is then discarded.
        measurement.stop()
        val manageOut = presenter.manageOut ?: return
        // A null registry, item list or edge list yields an empty product list, which is still
        // sent to the view.
        val edges = response.registryResponse?.itemList?.items?.edges
        val isBackOrderEnabled = response.isBackOrderEnabled
        val isSFPricingEnabled = response.isSFPricingEnabled
        val products = ArrayList<RegistryProductDataModel>()
        if (edges != null) {
            // Edges without a node and products whose selected image is 23357195 are left out
            val shownEdges = edges.filter { edge ->
                edge.node != null && edge.node?.registryProduct?.product?.selectedImageId != 23357195L
            }
            // Example: three edges, one with no node and one carrying the excluded image id, give
            // one product. Each product gets the registry id, both toggle values and false as its
            // last argument.
            for (edge in shownEdges) {
                products.add(RegistryProductDataModel(registryId, edge.node, isBackOrderEnabled, isSFPricingEnabled, false))
            }
        }
        // A missing registry counts as not public.
        val isPublic = response.registryResponse?.isPublic ?: false
        manageOut.onProductsLoaded(RegistryProductListModel(registryId, products, isPublic, presenter.resources, true, presenter.buildConfigProvider))
    }

    private fun onProductRemoved(presenter: RegistryManagePresenter2, productName: String, sku: String, deleteItemResponse: DeleteItemResponse) {
        // The delete response is not inspected. Reaching this handler is enough to show the
        // snackbar.
        presenter.manageOut?.showProductRemovedSnackBar(productName, sku)
    }

    private fun onControlledShippingEnabled(presenter: RegistryManagePresenter2, isEnabled: Boolean?) {
        presenter.manageOut?.setControlledShipping(isEnabled ?: false)
    }

    private fun onRegistryFetched(measurement: PerformanceMeasurement, presenter: RegistryManagePresenter2, registry: Registry) {
        measurement.stop()
        // The registry model is sent first. Then a complete registry removes the missing-info
        // section, while an incomplete one calls showProgress with true.
        presenter.manageOut?.onRegistryData(RegistryModel(registry))
        if (registry.isComplete) {
            presenter.manageOut?.removeMissingInfo()
        } else {
            presenter.manageOut?.showProgress(!registry.isComplete)
        }
    }

    private fun onOptionsSaveResult(measurement: PerformanceMeasurement, dataModel: RegistryProductOptionsDataModel, presenter: RegistryManagePresenter2, item: WFFavoritesItem) {
        measurement.stop()
        // A purchased item only gets the purchased message. Any other item refreshes the model
        // with onRegistryModelUpdated(true) and gets no message.
        if (dataModel.isPurchased) {
            presenter.manageOut?.showSuccessMessage(presenter.resources.getString(R.string.registry_manage_purchased_message))
        } else {
            presenter.manageOut?.onRegistryModelUpdated(true)
        }
    }

    private fun onProductsSaved(measurement: PerformanceMeasurement, isLoading: Boolean, presenter: RegistryManagePresenter2, dataModel: RegistryProductDataModel, item: WFFavoritesItem) {
        measurement.stop()
        // isLoading only decides whether onRegistryModelUpdated(false) is called first. A success
        // message always follows.
        if (isLoading) {
            presenter.manageOut?.onRegistryModelUpdated(false)
        }
        // Group gift wins over most wanted: an item flagged as both shows only the group-gift
        // message, and one flagged as neither shows the generic saved message.
        if (dataModel.isGroupGift) {
            presenter.manageOut?.showSuccessMessage(presenter.resources.getString(R.string.registry_manage_group_gift_message))
        } else if (dataModel.isMostWanted) {
            presenter.manageOut?.showSuccessMessage(presenter.resources.getString(R.string.registry_manage_most_wanted_message))
        } else {
            presenter.manageOut?.showSuccessMessage(presenter.resources.getString(R.string.registry_manage_changes_saved))
        }
    }

    private fun onProductLanesFetched(measurement: PerformanceMeasurement, presenter: RegistryManagePresenter2, productLanes: RegistryProductLanes) {
        measurement.stop()
        // A missing promotions list or a missing index leaves that lane empty, and the lane is
        // still sent.
        val collectionPromotion = productLanes.majorPromotions?.firstOrNull()
        val shopByStylePromotion = productLanes.majorPromotions?.getOrNull(shopByStyleIndex)
        // Null when there are no trending events. It is still wrapped in EventProductsItem and
        // sent.
        val event = productLanes.trendingEvents?.firstOrNull()

        // Each lane takes at most the first four events of its promotion
        val collectionItems = LinkedList<EventCollectionItem>()
        if (collectionPromotion != null) {
            val events = collectionPromotion.currentVersion.events
            for (index in 0..3) {
                // getOrNull skips missing positions, so a promotion with two events yields two
                // items. Each item carries a tracking string made of the lane prefix plus the
                // event id.
                events?.getOrNull(index)?.let { collectionEvent ->
                    collectionItems.add(EventCollectionItem(collectionEvent, "RG_MANAGE_COLLECTION_" + collectionEvent.id))
                }
            }
        }
        val shopByStyleItems = LinkedList<EventCollectionItem>()
        if (shopByStylePromotion != null) {
            val events = shopByStylePromotion.currentVersion.events
            for (index in 0..3) {
                // Built the same way as the collection lane, under the shop-by-style prefix.
                events?.getOrNull(index)?.let { styleEvent ->
                    shopByStyleItems.add(EventCollectionItem(styleEvent, "RG_MANAGE_SHOPBYSTYLE_" + styleEvent.id))
                }
            }
        }
        // Both lanes and the trending event reach the view in one call, even when every lane is
        // empty.
        presenter.manageOut?.showCuratedContent(collectionItems, shopByStyleItems, EventProductsItem(event))
    }

    private fun onCyroTroFetched(measurement: PerformanceMeasurement, presenter: RegistryManagePresenter2, registryId: Int, registryAndCyroTro: Pair<Registry, RegistryCyroTro>) {
        measurement.stop()
        val registry = registryAndCyroTro.first
        // The gift-tracker path runs only for a complete registry with a non-empty event date.
        // Anything else falls through to the event-date banners below.
        if (registry != null && registry.isComplete && registry.eventDate?.isNotEmpty() == true) {
            val itemsConnection = registryAndCyroTro.second?.itemConnection
            // Missing counts become 0, so a response without an item connection keeps the cached
            // banner or builds the default one.
            val purchasedItemsSize = itemsConnection?.totalAllItemsCount ?: 0
            val actionableItemsSize = itemsConnection?.totalActionItemsCount ?: 0
            // Items ready for shipping take precedence over purchased items
            if (actionableItemsSize > 0) {
                // Example: 2 actionable and 5 purchased items give the ready-for-shipping text
                // filled with 2, with 1 as the third argument. 0 actionable and 5 purchased give
                // the view-purchased banner, with 0 instead.
                val message = presenter.resources.getString(R.string.registry_manage_gift_tracker_ready_for_shipping, actionableItemsSize.toString())
                val action = presenter.resources.getString(R.string.registry_manage_go_to_gift_tracker)
                presenter.bannerDataModel = BannerDataModel(R.layout.registry_manage_event_data_not_set, message, 1, registryId, action)
            } else if (purchasedItemsSize > 0) {
                val message = presenter.resources.getString(R.string.registry_manage_gift_tracker_view_purchased)
                val action = presenter.resources.getString(R.string.registry_manage_go_to_gift_tracker)
                presenter.bannerDataModel = BannerDataModel(R.layout.registry_manage_event_data_not_set, message, 0, registryId, action)
            }
            // Reached when both counts are 0 and no earlier call cached a banner. The default
            // banner is built while the field is still null, so its shouldShowBanner follows only
            // the gift-card preference.
            if (presenter.bannerDataModel == null) {
                presenter.bannerDataModel = presenter.createBannerDataModel(registryId)
            }
            // The non-null assertion holds because the field was set just above. The GIFT_TRACKER
            // preference, default true, is passed as the second argument.
            presenter.manageOut?.updateBanner(presenter.bannerDataModel!!, presenter.appSharedPreference.getBoolean(GIFT_TRACKER, true))
            return
        }
        // From here on a bound view is required. With no view, no banner is built.
        val manageOut = presenter.manageOut ?: return
        // An incomplete registry that already has an event date gets the default banner, keyed by
        // the registry's own id.
        val banner = if (registry?.eventDate?.isNotEmpty() == true) {
            presenter.createBannerDataModel(registry.registryId)
        } else {
            // No event date yet: ask the user to add one
            val message = presenter.resources.getString(R.string.registry_manage_banner_save_ten_percent)
            val action = presenter.resources.getString(R.string.registry_manage_add_event_date)
            // A null registry also lands here, with id 0.
            BannerDataModel(R.layout.registry_manage_event_data_not_set, message, 3, registry?.registryId ?: 0, action)
        }
        // This path always passes false as the second argument, unlike the gift-tracker path.
        manageOut.updateBanner(banner, false)
    }

    private fun logControlledShippingError(throwable: Throwable) {
        // Failures reading the toggle are logged as warnings. Every other failure in this class is
        // logged as an error.
        val wrapper = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "Error retrieving registry controlled shipping", throwable)
        LogBuilder.logWarning(TAG, "Error retrieving registry controlled shipping", wrapper)
    }

    private fun logDeleteProductError(throwable: Throwable) {
        // Each log helper wraps the throwable with NetworkErrorMapper under TAG and PACKAGE_NAME
        // and logs it with the same text. The error ends that subscription without anything being
        // sent to the view.
        val wrapper = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "deleteProductFromRegistry failed", throwable)
        LogBuilder.logError(TAG, "deleteProductFromRegistry failed", wrapper)
    }

    private fun logCyroTroStatusError(throwable: Throwable) {
        val wrapper = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "fetchCyroTroStatus failed", throwable)
        LogBuilder.logError(TAG, "fetchCyroTroStatus failed", wrapper)
    }

    private fun logProductsFetchError(throwable: Throwable) {
        val wrapper = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "fetchProductsGraphQL failed", throwable)
        LogBuilder.logError(TAG, "fetchProductsGraphQL failed", wrapper)
    }

    private fun logRegistryFetchError(throwable: Throwable) {
        val wrapper = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "fetchRegistry failed", throwable)
        LogBuilder.logError(TAG, "fetchRegistry failed", wrapper)
    }

    private fun logSaveChangesError(throwable: Throwable) {
        // Shares its text with logSaveOptionsError, so the log message alone does not tell the two
        // save paths apart.
        val wrapper = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "saveChanges failed", throwable)
        LogBuilder.logError(TAG, "saveChanges failed", wrapper)
    }

    private fun logProductLanesError(throwable: Throwable) {
        val wrapper = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "product lanes failed", throwable)
        LogBuilder.logError(TAG, "product lanes failed", wrapper)
    }

    private fun logSaveOptionsError(throwable: Throwable) {
        val wrapper = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "saveChanges failed", throwable)
        LogBuilder.logError(TAG, "saveChanges failed", wrapper)
    }

    /**
     * Value zipped from the items request and the two toggles. registryResponse is the first
     * registry returned, or null when none came back.
     */
    data class FetchProductsResponse(
        val registryResponse: Registry?,
        val isBackOrderEnabled: Boolean,
        val isSFPricingEnabled: Boolean
    )
}
