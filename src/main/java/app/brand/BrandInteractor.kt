/*
 * Adapts the generic browse interactor to a brand page by registering itself as the repository's
 * view, starting the first load from setRouter and publishing the results. onBrowseLoaded counts
 * the rows the brand components take, stores that count, then publishes the brand model followed
 * by product bricks built from the response. showFilterCount reads the stored count to turn an
 * adapter position into a product index and page number for in-view tracking, so onBrowseLoaded
 * must run first for offsets to apply. Browse responses are routed back to the repository by
 * concrete type, and most click and error callbacks forward to the router or tracker.
 */
package app.brand

import app.auth.CustomerStore
import app.auth.LoginStateProvider
import app.brivetec.cards.ImageHeroViewModel
import app.brivetec.model.BrandDataModel
import app.brivetec.model.ProductSummary
import app.brand.data.BrandImageCarouselDataModel
import app.brand.data.BrandImageWithCtaDataModel
import app.brand.data.BrandProductCarouselDataModel
import app.brand.data.BrandRecommendedShopCardsDataModel
import app.brand.data.BrandSTLWithCTADataModel
import app.brand.data.BrandShopByColorAttributeDataModel
import app.brand.data.BrandSixPackData
import app.brand.data.BrandSubcategoryNavigatorData
import app.brand.data.BrandTextBlockData
import app.brand.data.BrandVideoData
import app.brand.view.BrandActionView
import app.brand.view.BrandDataView
import app.brand.view.BrandHeaderView
import app.brand.view.BriveTecView
import app.brand.view.BrandListView
import app.brand.view.BrandRecyclerView
import app.browse.filter.repository.RefineFilterManager
import app.browse.presenter.BrowseInteractor
import app.browse.presenter.model.BaseProductDataModel
import app.favorites.BrareFenSource
import app.lists.rename.warning
import app.databinding26.model.BaseDataModel
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.swatches.callbacks.SwatchSelectionListener
import app.lists.rename.Logger
import app.daltevel.bricks.DaltevelResponseMapper
import app.resources6.StoreConfig
import app.main.tracking.events.trackElementInView
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.eldaza.models.responses.browse.BrowseGraphQLResponse
import com.eldaza.models.responses.browse.BrowsePHPResponse
import com.eldaza.models.responses.browse.BrowseResponse
import com.eldaza.models.responses.graphql.brand.BrandComponent

class BrandInteractor(
    repository: BrandDataView,
    tracker: BrandActionView,
    filterModel: RefineFilterManager,
    responseToDataModelParser: DaltevelResponseMapper,
    customerProvider: CustomerStore,
    listOneClickSaveInteractor: SwatchSelectionListener,
    brareFenChangeProvider: BrareFenSource,
    featureTogglesHelper: FeatureTogglesHelper,
    loginStateProvider: LoginStateProvider,
    private val custombrandID: Long,
    private val brandFilterID: String,
    private val storeFeatureProvider: StoreConfig,
) : BrowseInteractor<
        BrandRecyclerView,
        BrandListView,
        BriveTecView,
        BrandActionView,
        BrandHeaderView,
        BrandDataView,
        DaltevelResponseMapper,
    >(
    repository,
    tracker,
    filterModel,
    responseToDataModelParser,
    customerProvider,
    listOneClickSaveInteractor,
    brareFenChangeProvider,
    featureTogglesHelper,
    loginStateProvider,
), BriveTecView {
    /**
     * Written only in onBrowseLoaded and read by showFilterCount; it stays 0 until brand data has
     * loaded, so earlier tracking calls subtract nothing.
     */
    private var brandDataModelComponentsSize: Int = 0

    /**
     * Added to tracked positions so they count from 1; with a component size of 5, position 5 is
     * reported as "1".
     */
    private var elementInViewNonZeroIndexAdditive: Int = 1

    init {
        // Registers this instance with the repository so the repository's results arrive at this
        // object's overrides.
        repository.bindView(this)
    }

    override fun onGraphQLLoaded(
        brandDataModel: BrandDataModel,
        graphQLResponse: BrowseGraphQLResponse,
    ) {
        val components = mutableListOf<BaseDataModel>(brandDataModel)
        if (components.any { it !is BrandDataModel }) {
            applyBrowseResponseMeta(graphQLResponse)
        }
        // reloadAll replaces the whole list, so the brand model is shown alone until products are
        // published.
        updateDataModels(
            newDataModels = components,
            reloadAll = true,
        )
    }

    override fun onBrowseLoaded(
        browseResponse: BrowseResponse,
        brandDataModel: BrandDataModel,
    ) {
        // Only luxury or specialty stores with a filter other than "filter_default" get a
        // preselected tab.
        if (storeFeatureProvider.isLuxuryOrSpecialtyRetailBrandStore) {
            if (brandFilterID != "filter_default") {
                browsePresenter?.apply {
                    // The index starts at 2 and rises by one for each section present; a logo with
                    // an image, an image hero, no review aspects and some rankable components give
                    // 2+1+1+0+1 = 5. When browsePresenter is null, nothing is selected.
                    var selectedPosition = 2
                    if (brandDataModel.logo.hasImage()) selectedPosition++
                    if (brandDataModel.imageHero != null) selectedPosition++
                    if (brandDataModel.reviewAspects.isNotEmpty()) selectedPosition++
                    if (brandDataModel.rankableComponents.isNotEmpty()) selectedPosition++
                    setSelectedTab(selectedPosition)
                }
            }
        }

        // Number of rows taken by the brand components ahead of the products
        var count = 1
        // Example: a video hero, a rating of 4.5 and a description give 1+1+2+1 = 5, since a
        // positive rating adds two rows.
        if (brandDataModel.videoHero != null) {
            count++
        }
        if (brandDataModel.imageHero != null) {
            count++
        }
        if (brandDataModel.stlHero != null) {
            count++
        }
        if (brandDataModel.brandAverageRating > 0) {
            count += 2
        }
        if (brandDataModel.description != null) {
            count++
        }

        // Carousels add one row per product or image, and the other listed types add one each; a
        // type not listed adds nothing because the when has no else branch. A six-product carousel
        // plus a text block adds 7.
        for (component in brandDataModel.rankableComponents) {
            when (component) {
                is BrandProductCarouselDataModel -> count += component.products.size
                is BrandRecommendedShopCardsDataModel -> count++
                is BrandImageCarouselDataModel -> count += component.brandImageWithCtaDataModels.size
                is BrandSixPackData -> count++
                is BrandVideoData -> count++
                is BrandTextBlockData -> count++
                is BrandImageWithCtaDataModel -> count++
                is BrandSTLWithCTADataModel -> count++
                is BrandSubcategoryNavigatorData -> count++
                is BrandShopByColorAttributeDataModel -> count++
                is ImageHeroViewModel -> count++
            }
        }
        // Saved before publishing so that tracking calls for the new rows see the updated offset.
        brandDataModelComponentsSize = count

        publishComponents(
            browseResponse = browseResponse,
            components =
                ArrayList<BaseDataModel>().apply {
                    // The brand model goes first, so the bricks parsed from the response follow it
                    // in the list.
                    add(brandDataModel)
                    addAll(responseToDataModelParser.toBricks(browseResponse))
                },
        )
    }

    /**
     * Response metadata is applied only when the list holds some model other than a
     * BrandDataModel, so an empty list or a brand-only list leaves it untouched. Each call
     * replaces the whole list instead of appending.
     */
    fun publishComponents(
        browseResponse: BrowseResponse,
        components: List<BaseDataModel>,
    ) {
        if (components.any { it !is BrandDataModel }) {
            applyBrowseResponseMeta(browseResponse)
        }
        updateDataModels(
            newDataModels = components,
            reloadAll = true,
        )
    }

    override fun showFilterCount(position: Int) {
        // Skip the brand components, the brand data model and the browse header
        val dataModel =
            dataModels.getOrNull(
                position - brandDataModelComponentsSize + BRAND_DATA_MODEL_COUNT + BROWSE_HEADER_COUNT,
            ) ?: return

        // Integer division: with a pageCount of 48, position 100 gives 100 / 49 = 2, plus 1 = 3.
        val normalizedPageNumber =
            (position / (repository.pageCount + NORMALIZED_PAGE_NUMBER_COUNT_INCREMENT)) + NORMALIZED_PRODUCT_COUNT_PER_PAGE_INCREMENT
        if (dataModel is BaseProductDataModel) {
            // Reported as a string, position minus the component size plus 1; size 5 at position 7
            // gives "3".
            trackElementInView(
                tracker,
                ELEMENT_IN_VIEW_BROWSE_PRODUCT,
                dataModel.sku,
                position.minus(brandDataModelComponentsSize)
                    .plus(elementInViewNonZeroIndexAdditive).toString(),
                normalizedPageNumber,
            )

            // A banner event is sent only for products with promo text, using the same index and
            // page as the product event.
            if (!dataModel.promoText.isNullOrEmpty()) {
                // Teal requires all three conditions: the customer has the B2B experience, the
                // product is commercial grade and it is not a sale banner. Otherwise the colour is
                // red.
                val promoBannerFlag =
                    if (customerProvider.customer.hasB2bExperience &&
                        dataModel.isCommercialGrade && !dataModel.isSaleBanner
                    ) {
                        BANNER_COLOR_TEAL
                    } else {
                        BANNER_COLOR_RED
                    }

                trackElementInView(
                    tracker,
                    ELEMENT_IN_VIEW_PRODUCT_BANNER_FLAG,
                    dataModel.sku,
                    position.minus(brandDataModelComponentsSize)
                        .plus(elementInViewNonZeroIndexAdditive).toString(),
                    normalizedPageNumber,
                    dataModel.promoText,
                    promoBannerFlag,
                )
            }
        }
    }

    override fun setRouter(view: BrandHeaderView) {
        // The base's setRouter would load the initial response too; here the brand picks what
        // to load.
        router = view
        observeBrareFenChanges()
        // Only the first attach with an empty list loads anything, so attaching again after data
        // has arrived does not reload.
        if (dataModels.isEmpty()) {
            // -1 marks the absence of a custom brand id, and the page is refreshed instead.
            if (custombrandID == -1L) {
                repository.refreshPage()
            } else {
                // take(1) reads the toggle once, and the subscription is held in
                // compositeDisposable with the interactor's other subscriptions.
                compositeDisposable.add(
                    featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_SINGLE_COLUMN_QUADRUPLE_INFO_BLOCK)
                        .take(1)
                        .subscribe({
                            // When the toggle is true, the empty state is shown before the brand
                            // id is handed over.
                            if (it) {
                                browsePresenter?.showEmptyState()
                            }
                            repository.onBrandIdLoaded(custombrandID)
                        }, {
                            Logger.warning(
                                TAG,
                                "error retrieving enable_mobile_layout_single_column feature toggles",
                                ErrorCategorizer.exceptionMapper(
                                    TAG,
                                    PACKAGE_NAME,
                                    "error retrieving enable_mobile_layout_single_column feature toggles",
                                    it,
                                ),
                            )
                            // The brand id is loaded on the error path too, so a failed toggle
                            // lookup still loads the page after the warning is logged.
                            repository.onBrandIdLoaded(custombrandID)
                        }),
                )
            }
        }
    }

    /**
     * Passes colorFilter unchanged to the repository's snackbar.
     */
    override fun showBrandName(colorFilter: String) {
        repository.showSnackbar(colorFilter)
    }

    /**
     * Stops the tracker's progress, then passes the link on to the router through showError.
     */
    override fun showTitle(ctaLink: String) {
        tracker.hideProgress()
        showError(ctaLink)
    }

    override fun showDialog(
        ctaLink: String,
        clickLocation: String,
    ) {
        // The page view is tracked before the link is handed to showError.
        tracker.trackPageView(ctaLink, clickLocation)
        showError(ctaLink)
    }

    /**
     * Ignored when no router has been set.
     */
    override fun loadImage(productSku: String, selected: Boolean, view: WFSimpleDraweeView) {
        router?.loadImage(productSku, selected, view)
    }

    /**
     * Any BrowseResponse that is neither a PHP nor a GraphQL response is ignored, as in the two
     * methods below.
     */
    override fun showMoreResults(browseResponse: BrowseResponse) {
        when (browseResponse) {
            is BrowsePHPResponse -> {
                repository.onPhpResponse(browseResponse)
            }
            is BrowseGraphQLResponse -> {
                repository.onGraphQLResponse(browseResponse)
            }
        }
    }

    override fun showBrowseResults(browseResponse: BrowseResponse) {
        when (browseResponse) {
            is BrowsePHPResponse -> {
                repository.onPhpResponse(browseResponse)
            }
            is BrowseGraphQLResponse -> {
                repository.onGraphQLResponse(browseResponse)
            }
        }
    }

    override fun showFilteredResults(browseResponse: BrowseResponse) {
        when (browseResponse) {
            is BrowsePHPResponse -> {
                repository.onPhpResponse(browseResponse)
            }
            is BrowseGraphQLResponse -> {
                repository.onGraphQLResponse(browseResponse)
            }
        }
    }

    /**
     * Publishes only the parsed bricks, without the brand model. A non-empty brick list therefore
     * also applies the response metadata.
     */
    override fun onBrowseResponse(browseResponse: BrowseResponse) {
        publishComponents(
            browseResponse,
            components = responseToDataModelParser.toBricks(browseResponse),
        )
    }

    /**
     * Each product of the component becomes a ProductSummary. Nothing is shown when
     * browsePresenter is null.
     */
    override fun addComponent(brandComponent: BrandComponent) {
        browsePresenter?.showComponents(brandComponent.products.map { ProductSummary.create(it) })
    }

    override fun hideLoading() {
        tracker.showProgress()
    }

    /**
     * Link handling is left to the router and is skipped when none is set.
     */
    override fun showError(linkToBeHandled: String) {
        router?.showError(linkToBeHandled)
    }

    override fun onCategoryClick(categoryId: Long) {
        router?.onCategoryClick(categoryId)
    }

    /** A tapped product tag opens its product's url, as the page's other links do. */
    override fun onProductTagClicked(productUrl: String, exactMatch: Boolean, imageView: WFSimpleDraweeView?) {
        showError(productUrl)
    }

    /**
     * Intentionally does nothing for this page.
     */
    override fun onDescriptionMoreClicked() = Unit

    companion object {
        /**
         * Banner colour values sent with the PRODUCTBANNERFLAG event.
         */
        private const val BANNER_COLOR_RED = "RED"
        private const val BANNER_COLOR_TEAL = "TEAL"
        /**
         * Added to pageCount as the divisor, then added to the quotient, in showFilterCount's page
         * number.
         */
        private const val NORMALIZED_PAGE_NUMBER_COUNT_INCREMENT = 1
        private const val NORMALIZED_PRODUCT_COUNT_PER_PAGE_INCREMENT = 1
        private const val NORMALIZED_PRODUCT_START_INDEX = 1
        /**
         * Event names for the product and banner in-view tracking.
         */
        private const val ELEMENT_IN_VIEW_BROWSE_PRODUCT = "BROWSEPRODUCT"
        private const val ELEMENT_IN_VIEW_PRODUCT_BANNER_FLAG = "PRODUCTBANNERFLAG"
        /**
         * Both are added to the adapter position when indexing dataModels in showFilterCount.
         */
        private const val BROWSE_HEADER_COUNT = 1
        private const val BRAND_DATA_MODEL_COUNT = 1

        /**
         * Used as the log tag and passed with the package name to the error categorizer when the
         * toggle lookup fails.
         */
        private const val TAG = "BrandInteractor"
        private const val PACKAGE_NAME = "com.eldaza.brand"
    }
}
