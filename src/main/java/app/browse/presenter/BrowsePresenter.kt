/*
 * Presents browse results by turning data models into a header and bricks through
 * dataModelToViewConverter and pushing them into the attached view, while the interactor handles
 * removal, paging and tracking reports. The view reference exists only between attachView and
 * detachView, and a showGridItems call made without a view is remembered and replayed by the next
 * showBanners. Favourite hearts are updated directly on cached card view models, looked up by sku
 * in one of two converter maps chosen by productCardStyle. elementInViewTrackingIndex makes sure
 * each tracked position goes to showFilterCount only once, and destroy disposes the toggle
 * subscription opened at construction.
 */
package app.browse.presenter

import android.content.res.Resources
import app.browse.parser.BrowseDataModelToViewParser
import app.browse.presenter.model.BrowseHeaderDataModel
import app.ui.productcard.imagezone.ImageZoneBuilder
import com.eldaza.component.common.productcard.medium.ProductCardMediumComponent.ProductCardMediumViewModel
import app.databinding26.model.BaseDataModel
import app.databinding26.brick.Brick
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.errorhandler.ErrorHandler
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.mvp.ScribePageViewPresenter
import app.telemetry.breadcrumb.Breadcrumb
import app.telemetry.logger.leaveBreadcrumb
import app.text.HtmlTextFormatter
import app.tracking2.ScribeDependencies
import browse.model.enums.ProductCardStyle
import com.eldaza.component.common.favoritesbutton.FavoritesButtonComponent
import com.eldaza.component.common.oobproductcard.vertical.container.ProductCardVerticalComponent
import com.eldaza.models.responses.ItemListEdge
import com.eldaza.models.responses.SamplesData
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import app.lists.rename.Logger
import app.logging.context.ContextualInfo
import logging.frontend.LogFrameworkStarter

abstract class BrowsePresenter<V : BrowseView2, P : BrowseItemsView<V, RO>, I : BrowseView<V, P, RO>, RO : BrowsePageCallbacks, VMC : BrowseDataModelToViewParser>(
    interactor: I,
    dataModelToViewConverter: VMC,
    resources: Resources,
    stringUtil: HtmlTextFormatter,
    featureTogglesHelper: FeatureTogglesHelper,
    errorHandler: ErrorHandler,
    subscribeOn: Scheduler,
    observeOn: Scheduler,
    scribeEventHelper: ScribeDependencies
) : ScribePageViewPresenter(subscribeOn, observeOn, featureTogglesHelper, scribeEventHelper), BrowseItemsView<V, RO> {
    /**
     * Set when showGridItems runs with no attached view. The next showBanners call consumes it,
     * runs showGridItems instead of showTiles, and then clears it.
     */
    private var clearAndAddProductDataModelsFailed = false
    /**
     * Holds the next position not yet reported through interactor.showFilterCount, which receives
     * it plus one. hideFooter and retryAction only ever increase it, so no position is reported
     * twice.
     */
    private var elementInViewTrackingIndex = 0
    /**
     * Holds the tracking flag of the showGridItems call that found no view, so that showBanners
     * can reuse it when it replays.
     */
    private var shouldTrackNewPage = false
    /**
     * Set by attachView and cleared by detachView. Calls on it are null-safe, so view updates are
     * skipped while it is null.
     */
    var view: V? = null
        private set
    val interactor: I = interactor
    val dataModelToViewConverter: VMC = dataModelToViewConverter
    private val resources: Resources = resources
    private val stringUtil: HtmlTextFormatter = stringUtil
    private val featureTogglesHelper: FeatureTogglesHelper = featureTogglesHelper
    val errorHandler: ErrorHandler = errorHandler
    /**
     * Holds the feature toggle subscription made in init; destroy disposes it.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    init {
        // Subscribes once, at construction. A true toggle value switches the converter's
        // browseConfig to the updated product card, and a later false never switches it back.
        // Fetch errors are mapped and logged as warnings, not rethrown.
        val productCardUpdateDisposable = featureTogglesHelper
            .getToggleValueAsObservable(FeatureToggleKey.ENABLE_APP_SRB_PRODUCT_CARD_UPDATE)
            .subscribe(
                { enabled ->
                    if (enabled) {
                        this.dataModelToViewConverter.browseConfig.useAppSRBVisionProductCardUpdate = true
                    }
                },
                { throwable ->
                    val error = ErrorCategorizer.exceptionMapper(
                        TAG, PACKAGE_NAME, APP_SRB_PRODUCT_CARD_UPDATE_FT_FETCH_ERROR, throwable
                    )
                    Logger.warning(TAG, APP_SRB_PRODUCT_CARD_UPDATE_FT_FETCH_ERROR, error)
                }
            )
        compositeDisposable.add(productCardUpdateDisposable)
    }

    override fun attachView(view: V, interactions: RO?) {
        this.view = view
        // The router may be null and is handed to the interactor unchanged.
        interactor.setRouter(interactions)
    }

    /**
     * Clears the favourite flag on the cached card of every given edge's sku, then asks the
     * interactor to remove all those skus in a single call.
     */
    override fun appendEdges(
        brareFenBuldRemoveItems: List<ItemListEdge>
    ) {
        val matchingSkuList = ArrayList<String>()
        for (edge in brareFenBuldRemoveItems) {
            val sku = edge.node.product.sku
            // With the list style (layoutId 1) the card comes from viewModelMap. Any other style
            // value uses skuToOOBViewModelMap and the card's image zone.
            val viewModel: ProductCardMediumViewModel?
            if (this.dataModelToViewConverter.browseConfig.productCardStyle
                == ProductCardStyle.PRODUCT_CARD_LIST_STYLE_TOGGLE.layoutId
            ) {
                viewModel = this.dataModelToViewConverter.viewModelMap.get(sku)
                if (viewModel != null) {
                    viewModel.favoriteButtonViewModel?.isFavorited = false
                }
            } else {
                val oobViewModel: ProductCardVerticalComponent.ViewModel? =
                    this.dataModelToViewConverter.skuToOOBViewModelMap.get(sku)
                if (oobViewModel != null) {
                    // The safe cast yields null for image zones that are not FavoritesViewModel,
                    // so those cards are skipped.
                    val favoritesViewModel: ImageZoneBuilder.FavoritesViewModel? =
                        oobViewModel.imageZone as? ImageZoneBuilder.FavoritesViewModel
                    if (favoritesViewModel != null) {
                        favoritesViewModel.favoriteButtonViewModel?.isFavorited = false
                    }
                }
            }
            // The sku is collected even when no cached card matched, so removeSkus receives every
            // input sku, duplicates included.
            matchingSkuList.add(sku)
        }
        interactor.removeSkus(matchingSkuList)
    }

    /**
     * Acts only when interactor.isItemVisible accepts the index. It then leaves a pagination
     * breadcrumb, calls interactor.showNoResults and adds the view's activity indicator.
     */
    override fun setPageNumber(currentItemIndex: Int) {
        if (interactor.isItemVisible(currentItemIndex)) {
            val fetchNextPage = ContextualInfo("pagination_fetch_next_page")
            LogFrameworkStarter.leaveBreadcrumb(
                Breadcrumb(fetchNextPage, "Item reached at position $currentItemIndex")
            )
            interactor.showNoResults()
            if (view != null) {
                (view as V).addActivityIndicator()
            }
        }
    }

    /**
     * Sets the favourite flag on the cached card for sku, choosing the map by productCardStyle as
     * appendEdges does. A sku with no cached card, or a card without a favourites zone or button,
     * changes nothing.
     */
    override fun setFilterLabel(sku: String, favorite: Boolean) {
        val favoriteHeart = ContextualInfo("update_favorite_heart_ui")
        LogFrameworkStarter.leaveBreadcrumb(
            Breadcrumb(favoriteHeart, "Updating favorite heart for sku: " + sku + " to  " + favorite)
        )
        val favoritesViewModel: ImageZoneBuilder.FavoritesViewModel?
        val viewModel: ProductCardMediumViewModel?
        if (dataModelToViewConverter.browseConfig.productCardStyle
            == ProductCardStyle.PRODUCT_CARD_LIST_STYLE_TOGGLE.layoutId
        ) {
            viewModel = this.dataModelToViewConverter.viewModelMap.get(sku)
            if (viewModel != null) {
                viewModel.favoriteButtonViewModel?.isFavorited = favorite
            }
        } else {
            val oobViewModel: ProductCardVerticalComponent.ViewModel? =
                this.dataModelToViewConverter.skuToOOBViewModelMap.get(sku)
            if (oobViewModel != null) {
                favoritesViewModel = oobViewModel.imageZone as? ImageZoneBuilder.FavoritesViewModel
                if (favoritesViewModel != null) {
                    val favoritesButtonViewModel: FavoritesButtonComponent.FavoritesButtonViewModel? =
                        favoritesViewModel.favoriteButtonViewModel
                    if (favoritesButtonViewModel != null) {
                        favoritesButtonViewModel.isFavorited = favorite
                    }
                }
            }
        }
    }

    override fun showSamples(
        samplesAvailabilityInfo: Map<String, SamplesData>
    ) {
        // Hands the sku-keyed availability map straight to the converter; this class stores
        // nothing from it.
        this.dataModelToViewConverter.applySamplesAvailability(samplesAvailabilityInfo)
    }

    override fun setSelectedPosition(position: Int) {
        this.interactor.setSelectedPosition(position)
    }

    /**
     * Reports positions 1 and 2 if they have not been reported yet. For example, with the index at
     * 0 it calls showFilterCount(1) and showFilterCount(2) and leaves the index at 2, so later
     * calls do nothing.
     */
    override fun hideFooter() {
        while (this.elementInViewTrackingIndex <= 1) {
            this.interactor.showFilterCount(this.elementInViewTrackingIndex + 1)
            this.elementInViewTrackingIndex++
        }
    }

    /**
     * If a showGridItems call was missed while detached, these models replace the grid content
     * using the remembered tracking flag, and the flag is cleared. Otherwise the content view is
     * shown when the view reports it was invoked, and the models go through showTiles.
     */
    override fun showBanners(dataModels: List<BaseDataModel>) {
        if (this.clearAndAddProductDataModelsFailed) {
            showGridItems(dataModels, this.shouldTrackNewPage, false)
            clearAndAddProductDataModelsFailed = false
        } else {
            if (this.view?.isContentViewInvoked() == true) {
                this.view?.showContentView()
            }
            showTiles(dataModels)
        }
    }

    /**
     * Saves the recycler view state and notifies the interactor before dropping the view. After
     * this, view updates are skipped until attachView runs again.
     */
    override fun detachView() {
        this.view?.removeActivityIndicator()
        this.view?.saveRecyclerViewState()
        this.interactor.onViewDestroyed()
        this.view = null
    }

    /**
     * A BrowseHeaderDataModel at index 0 becomes the header and is left out of the bricks. For
     * example, [header, a, b] updates the header, sends bricks for [a, b] and shows the header,
     * while [a, b] or an empty list hides it.
     */
    override fun showTiles(dataModels: List<BaseDataModel>) {
        this.view?.removeActivityIndicator()

        if (dataModels.isNotEmpty() && dataModels.get(0) is BrowseHeaderDataModel) {
            val browseHeaderDataModel: BrowseHeaderDataModel = dataModels.get(0) as BrowseHeaderDataModel

            this.view?.updateHeader(this.dataModelToViewConverter.convertHeader(browseHeaderDataModel))

            this.view?.updateBricks(
                this.dataModelToViewConverter.convertBricks(
                    dataModels.subList(
                        1, dataModels.size
                    )
                )
            )

            this.view?.showBrowseHeader()
        } else {
            this.view?.updateBricks(this.dataModelToViewConverter.convertBricks(dataModels))

            this.view?.hideBrowseHeader()
        }
    }

    /**
     * Clears interactor loading and results, then disposes the toggle subscription, before the
     * base class cleanup runs.
     */
    override fun destroy() {
        this.interactor.hideLoading2()
        this.interactor.clearResults()
        this.compositeDisposable.dispose()

        super.destroy()
    }

    /**
     * Works like showTiles, but replaces the existing content through clearAndAdd calls. The speed
     * index tracking variant is used when shouldTrackNewPage is true.
     */
    override fun showGridItems(
        dataModels: List<BaseDataModel>,
        shouldTrackNewPage: Boolean,
        reloadExisting: Boolean
    ) {
        if (this.view == null) {
            // Remember the request so it can be replayed once a view is attached
            this.clearAndAddProductDataModelsFailed = true
            this.shouldTrackNewPage = shouldTrackNewPage
        }
        this.view?.removeActivityIndicator()

        // Conversion still runs when no view is attached; only the view calls are skipped.
        var tiles: List<Brick>
        var headerDataModelAdded = false

        if (dataModels.isNotEmpty() && dataModels.get(0) is BrowseHeaderDataModel) {
            val browseHeaderDataModel = dataModels.get(0) as BrowseHeaderDataModel
            headerDataModelAdded = true

            this.view?.clearAndAddHeader(this.dataModelToViewConverter.convertHeader(browseHeaderDataModel))
            tiles = this.dataModelToViewConverter.convertBricks(
                dataModels.subList(
                    1, dataModels.size
                )
            )
        } else {
            tiles = this.dataModelToViewConverter.convertBricks(dataModels)
        }

        if (shouldTrackNewPage) {
            this.view?.clearAndAddBricksWithSpeedIndexTracking(tiles, false)
        } else {
            this.view?.clearAndAddBricks(tiles, false)
        }

        // Header visibility follows whether index 0 held a header model.
        if (!headerDataModelAdded) {
            this.view?.hideBrowseHeader()
        } else {
            this.view?.showBrowseHeader()
        }
    }

    /**
     * Ends the interactor's refresh state, then shows the content with an activity indicator below
     * it.
     */
    override fun hideRefreshing() {
        this.interactor.hideRefresh()
        this.view?.showContentView()
        this.view?.addActivityIndicator()
    }

    /**
     * Each read returns a new lambda that reads the view when it runs. It reports every unreported
     * position up to the last visible one, but only when a view is attached, that position is
     * known and no loading brick is active. For example, an index of 3 with last visible 6 reports
     * 4 through 7 and leaves the index at 7.
     */
    override val retryAction: () -> Unit
        get() {
        return {
            val lastVisibleItemPosition: Int = view?.getLastVisibleItemPosition() ?: -1
            // With no view, the defaults of -1 and true both block reporting.
            val isLoadingBrickActive: Boolean = view?.isLoadingBrickActive() ?: true

            if ((lastVisibleItemPosition != -1) && (elementInViewTrackingIndex < lastVisibleItemPosition) && !isLoadingBrickActive) {
                while (elementInViewTrackingIndex <= lastVisibleItemPosition) {
                    this.interactor.showFilterCount(elementInViewTrackingIndex + 1)
                    elementInViewTrackingIndex++
                }
            }
        }
    }

    /**
     * Appends the converted bricks after the existing content and leaves the header untouched.
     */
    override fun showSponsoredItems(newDataModels: List<BaseDataModel>) {
        this.view?.appendBricks(this.dataModelToViewConverter.convertBricks(newDataModels))
        this.view?.removeActivityIndicator()
    }

    companion object {
        private const val HEADER_DATA_MODEL_INDEX = 0
        private const val PRODUCT_CARD_DATA_MODEL_START_INDEX = 1
        private const val TAG = "BrowsePresenter"
        /**
         * TAG, PACKAGE_NAME and the error text label the toggle fetch warning logged in init.
         */
        private const val PACKAGE_NAME: String = "com.eldaza.browse.browse"
        private const val APP_SRB_PRODUCT_CARD_UPDATE_FT_FETCH_ERROR = "app srb product card update ft fetch error"
        private const val INITIAL_ELEMENT_IN_VIEW_MAX_INDEX = 1
    }
}
