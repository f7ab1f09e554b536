/*
 * Drives the registry manage screen: the interactor loads data and calls the show methods here,
 * which build row view models and add them to the attached view. At construction the presenter
 * registers itself with the interactor and subscribes to item saves and deletes, refetching
 * products and showing a snackbar for each. Because those events can arrive while no view is
 * attached, the snackbar actions are queued in pendingViewActions, and attachView replays them
 * when no SKU is pending. Every show method does nothing while the view is null, and destroy
 * clears the event subscriptions.
 */
package app.registry.manage

import android.content.res.Resources
import app.lists.rename.Logger
import app.locale.LocaleManager
import app.ui.model.NavigationRowDataModel
import app.price.PriceFormatter
import app.registry2.ItemDelete
import app.registry2.ItemSave
import app.registry2.RegistryItemEvents
import d.a.s.favorites.ItemClickViewModel
import d.a.s.favorites.ProductListViewModel
import d.a.s.favorites.ProductStatusViewModel
import d.a.s.favorites.RegistryChecklistViewModel
import d.a.s.favorites.RegistryHeaderViewModel
import d.a.s.favorites.RegistryProductViewModelConfig
import d.a.s.favorites.RegistryProductsViewModel
import app.registry.manage.banner.BannerDataModel
import app.registry.manage.view.BannerItem
import app.registry.manage.view.EmptyDataItem
import app.registry.manage.view.EmptyProductsItem
import app.registry.manage.view.GuestNoteItem
import app.registry.manage.view.MissingInfoItem
import app.registry.product.EventCollectionItem
import app.registry.product.EventProductsItem
import app.registry.product.RegistryHeaderModel
import app.registry.product.RegistryModel
import app.registry.product.RegistryProductListModel
import app.resources5.R
import app.text.HtmlTextFormatter
import app.tracking.TrackingAction
import app.tracking.TrackingEvent
import device.identity.DeviceIdentity
import io.reactivex.disposables.CompositeDisposable
import java.util.HashMap
import java.util.LinkedList
import app.registry.manage.RegistryManageInteractor2 as RegistryManageInteractorImpl

class RegistryManagePresenter(
    // ktlint-disable parameter-list-wrapping
    private val interactor: RegistryManageInteractor,
    private val tracker: RegistryTrackingContract,
    val resources: Resources,
    private val priceFormatter: PriceFormatter,
    private val stringUtil: HtmlTextFormatter,
    private val localeManager: LocaleManager,
    registryChangeProvider: RegistryItemEvents,
    private val deviceInfoUtil: DeviceIdentity
    // ktlint-enable parameter-list-wrapping
) : RegistryManagePresenterContract {

    /**
     * Actions aimed at the view, held while view is null; attachView runs them in order and then
     * clears the list, so each one runs at most once.
     */
    private val pendingViewActions = arrayListOf<(RegistryManageViewContract) -> Unit>()
    /**
     * Non-null only between attachView and detachView; the show methods reach it through a safe
     * call, so they are skipped while the view is detached.
     */
    private var view: RegistryManageViewContract? = null
    private val compositeDisposable = CompositeDisposable()
    /**
     * Survives across attaches: attachView replaces it only when the view supplies a non-null
     * registryId, so it stays 0 until one does.
     */
    private var registryId = 0

    init {
        (interactor as RegistryManageInteractorImpl).setPresenter(this)
        // Both subscriptions live until destroy clears compositeDisposable, so they outlast any
        // single attached view.
        compositeDisposable.add(
            registryChangeProvider.observeItemSaves().subscribe(
                ::onRegistryItemSaved,
                ::logSaveError
            )
        )

        compositeDisposable.add(
            registryChangeProvider.observeItemDeletes().subscribe(
                ::onRegistryItemDeleted,
                ::logDeleteError
            )
        )
    }

    private fun onRegistryItemSaved(save: ItemSave) {
        interactor.fetchProducts()
        val savedSnackBarAction: (RegistryManageViewContract) -> Unit = {
            it.showSuccessSnackBar(resources.getString(R.string.registry_manage_changes_saved))
        }
        // Runs the snackbar on the current view at once, or queues it when detached so the message
        // still appears after the next attach.
        savedSnackBarAction.apply {
            view?.apply {
                invoke(this)
            } ?: run {
                pendingViewActions.add(this)
            }
        }
    }

    private fun onRegistryItemDeleted(delete: ItemDelete) {
        interactor.fetchProducts()
        val productRemovedSnackBarAction: (RegistryManageViewContract) -> Unit = {
            it.showProductRemovedSnackBar(delete.productName, delete.sku)
        }
        // Follows the same run-now-or-queue pattern as saves; productName and sku are captured in
        // the lambda, so a queued snackbar still has them.
        productRemovedSnackBarAction.apply {
            view?.apply {
                invoke(this)
            } ?: run {
                pendingViewActions.add(this)
            }
        }
    }

    /**
     * An Rx error ends the stream, so after this log no further saves are observed; the delete
     * handler below behaves the same way.
     */
    private fun logSaveError(throwable: Throwable) {
        Logger.info(TAG, "error observing registry saves", throwable)
    }

    private fun logDeleteError(throwable: Throwable) {
        Logger.info(TAG, "error observing registry contributions", throwable)
    }

    override fun attachView(view: RegistryManageViewContract, router: RegistryManageRouter) {
        this.view = view
        interactor.setRouter(router)
        // Cast to the concrete RegistryTracker, which exposes the tracking manager and transaction
        // info; any other RegistryTrackingContract implementation throws here.
        val registryTracker = tracker as RegistryTracker
        // Keeps the previous id when the view reports null: a first attach with 42 stores 42, and
        // a later attach with null keeps 42.
        registryId = view.registryId ?: registryId
        val pageViewProperties = HashMap<String, String>(1)
        pageViewProperties["registry_id"] = registryId.toString()
        pageViewProperties["in_registry_context"] = "1"
        // The event is stored as backNavTrackingEvent and also sent now, so every attach records a
        // page view alongside interactor.trackPageView.
        registryTracker.backNavTrackingEvent = TrackingEvent(
            "RgManagePage",
            TrackingAction.DISPLAY,
            "RgManagePage",
            pageViewProperties,
            registryTracker.trackingInfo.transactionId
        )
        registryTracker.wfTrackingManager.sendTrackingEvent(registryTracker.backNavTrackingEvent)
        interactor.trackPageView()

        val pdpSku = view.pdpSku
        // A pending SKU takes priority: the screen opens the add-by-SKU flow and skips both
        // loading and the queued actions, which stay queued for a later attach.
        if (pdpSku.isNullOrEmpty()) {
            // An empty view means nothing has loaded yet, so the view shows a spinner and the
            // whole registry is fetched; a view with content is only refreshed.
            if (view.isEmpty()) {
                view.addLoadingIndicator()
                interactor.fetchRegistry(view.registryId ?: 0)
            } else {
                // Back navigation is reported to the interactor before the refresh, not after it.
                if (view.isNavigatingBack()) {
                    interactor.onBackNavigation()
                }
                interactor.refreshData()
            }
            // Actions queued while no view was attached
            for (pendingAction in pendingViewActions) {
                pendingAction.invoke(view)
            }
            pendingViewActions.clear()
        } else {
            router.showAddItemBySku(pdpSku)
            // Cleared so the same SKU does not reopen the add flow on the next attach.
            view.pdpSku = null
        }
    }

    override fun showRegistryData(registryDataModel: RegistryModel) {
        view?.apply {
            removeLoadingIndicator()
            // The guest-note row gets the interactor as its interaction handler, so taps on it go
            // straight to the interactor rather than through this presenter.
            addRegistryHeader(GuestNoteItem(registryDataModel, interactor, resources))
            topmostViewLoaded()
        }
    }

    override fun showBanner(bannerDataModel: BannerDataModel?) {
        view?.apply {
            removeLoadingIndicator()
            // The old banner is reset on every call; a null model leaves the banner area empty.
            resetBanner()
            if (bannerDataModel != null) {
                showManageBanner(BannerItem(bannerDataModel, interactor, resources))
            }
            topmostViewLoaded()
        }
    }

    override fun showMissingInfo(missingInfo: Boolean) {
        view?.apply {
            // Cleared first, so false leaves no missing-info banner and true adds a fresh one.
            removeMissingInfo()
            if (missingInfo) {
                showMissingInfoBanner(MissingInfoItem(true, interactor, resources))
            }
        }
    }

    override fun removeMissingInfo() {
        view?.removeMissingInfo()
    }

    override fun showProducts(registryProductsDataModel: RegistryProductListModel) {
        view?.apply {
            removeLoadingIndicator()
            // The section is reset before either branch, so each call rebuilds it from this model
            // alone.
            resetProductSection()
            // hasProducts chooses between the filled layout (a header, one row per product and the
            // checklist) and the single empty-state row.
            if (registryProductsDataModel.hasProducts()) {
                addProductsHeader(RegistryProductsViewModel(registryProductsDataModel, interactor, resources))
                val products = LinkedList<ProductStatusViewModel>()
                val registryProductViewModelConfig: RegistryProductViewModelConfig =
                    RegistryProductViewModelConfig(interactor.isCustomerOwner())
                for (product in registryProductsDataModel.getProductList()) {
                    products.add(ProductStatusViewModel(product, interactor, resources, priceFormatter, stringUtil, localeManager, registryProductViewModelConfig))
                }
                addProducts(products)
                addHasProduct(
                    RegistryChecklistViewModel(
                        dataModel = registryProductsDataModel,
                        resources = resources,
                        fromRegistryBrowse = false,
                        action = {
                            (tracker as RegistryTracker).trackWfClick("RGContinueAddingGifts", "RG_MANAGE_CHECKLIST")
                            interactor.navigateToAddGifts()
                        },
                        deviceInfoUtil = deviceInfoUtil
                    )
                )
            } else {
                addNoProducts(
                    EmptyProductsItem(
                        registryProductsDataModel,
                        object :
                            EmptyProductsItem.EmptyProductsInteractions {
                            override fun onAddProducts() {
                                // The tap is tracked before navigating, under the same transaction
                                // id that the page view used.
                                val registryTracker = tracker as RegistryTracker
                                registryTracker.wfTrackingManager.trackSimpleEvent(
                                    "RGAddFromEmpty",
                                    TrackingAction.TAP,
                                    "RgManagePage",
                                    registryTracker.trackingInfo.transactionId
                                )
                                interactor.navigateToAddProducts()
                            }
                        },
                        resources
                    )
                )
            }
            topmostViewLoaded()
        }
    }

    override fun showCollections(curatedCollections: List<EventCollectionItem>, readyMadeEvents: List<EventCollectionItem>, registryFavorites: EventProductsItem) {
        view?.apply {
            removeLoadingIndicator()
            // Adds three header-led sections in a fixed order (curated collections, registry
            // favorites, then ready-made events) and ends with a discover-more row; this first
            // header's view-all calls interactor.onBackPressed.
            addHeader(
                RegistryHeaderViewModel(
                    RegistryHeaderModel(
                        resources.getString(R.string.registry_manage_explore_curated_collections),
                        resources.getString(R.string.registry_common_view_all),
                        { interactor.onBackPressed() }
                    )
                )
            )
            for (item in curatedCollections) {
                addRegistryCollection(ItemClickViewModel(item, interactor))
            }

            // View-all here passes the favorites eventId and the RG_MANAGE_FAVORITESALL tag to
            // onItemSelected.
            addHeader(
                RegistryHeaderViewModel(
                    RegistryHeaderModel(
                        resources.getString(R.string.registry_manage_registry_favorites),
                        resources.getString(R.string.registry_common_view_all),
                        { interactor.onItemSelected(registryFavorites.eventId, "RG_MANAGE_FAVORITESALL") }
                    )
                )
            )

            addRegistryFavorites(ProductListViewModel(registryFavorites, interactor))

            addHeader(
                RegistryHeaderViewModel(
                    RegistryHeaderModel(
                        resources.getString(R.string.registry_manage_find_your_style),
                        resources.getString(R.string.registry_common_view_all),
                        { interactor.openRegistryCollections() }
                    )
                )
            )
            for (item in readyMadeEvents) {
                addRegistryCollection(ItemClickViewModel(item, interactor))
            }

            // A default NavigationRowDataModel backs the discover-more row; none of the loaded
            // data goes into it.
            val navigationRowDataModel = NavigationRowDataModel()

            addDiscoverMore(EmptyDataItem(navigationRowDataModel, interactor))

            topmostViewLoaded()
        }
    }

    override fun showSuccessSnackBar(message: String) {
        this.view?.showSuccessSnackBar(message)
    }

    /**
     * Only the view reference is dropped; the event subscriptions stay, so saves and deletes
     * arriving now queue their snackbars.
     */
    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
    }

    override fun addToCart(sku: String) {
        interactor.addToCart(sku)
    }

    override fun addToCartStart() {
        view?.addToCartStart()
    }

    override fun addToCartComplete(sku: String?) {
        view?.addToCartComplete(sku)
    }

    /**
     * After compositeDisposable is cleared, item saves and deletes are no longer observed.
     */
    override fun destroy() {
        interactor.destroy()
        compositeDisposable.clear()
    }

    companion object {
        /**
         * Logging tag for the two observer-error logs, taken from the class's simple name.
         */
        @JvmStatic
        private val TAG = RegistryManagePresenter::class.java.simpleName
    }
}
