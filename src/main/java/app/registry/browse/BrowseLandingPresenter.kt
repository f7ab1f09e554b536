/*
 * Fills a BrowseView with the registry browse landing and turns clicks into a tracking call
 * followed by an interactor call. The presenter registers itself with the interactor on
 * construction, receives the view and router in attachView, and drops the view in detachView.
 * Header actions and trending product clicks go through the click methods below.
 */
package app.registry.browse

import android.content.res.Resources
import app.bindings.R
import d.a.buildinfo.BuildConfigProvider
import app.registry.brand.BrowseCategory
import app.registry.brand.BrowseLanes
import app.registry.brand.BrowsePrice
import app.registry.product.RegistryHeaderModel
import app.registry.product.RegistryProductListModel
import registry.browse.holders.BrandViewHolder
import registry.browse.holders.CategoryViewHolder
import registry.browse.holders.PriceViewHolder
import d.a.s.favorites.ItemClickViewModel
import d.a.s.favorites.ProductListViewModel
import d.a.s.favorites.RegistryChecklistViewModel
import d.a.s.favorites.RegistryHeaderViewModel
import device.identity.DeviceIdentity

/**
 * Registry Browse Presenter. Updates the view with data from the interactor, then converts user
 * interactions into interactor calls.
 *
 */
class BrowseLandingPresenter(

        private val interactor: BrowseLandingInteractor,
        private val tracker: BrowseTracker,
        private val resources: Resources,
        private val deviceInfoUtil: DeviceIdentity,
        private val buildConfigProvider: BuildConfigProvider

) : BrowseLandingPresenterContract {

    /**
     * Null before attachView and after detachView. Every view update goes through view?, so
     * results that arrive while detached are dropped.
     */
    private var view: BrowseView? = null

    init {
        // Hands this to the interactor while the constructor is still running. The constructor
        // properties and view, declared earlier, are already assigned by then.
        @Suppress("LeakingThis")
        interactor.setPresenter(this)
    }

    /**
     * Stores the view and passes the router on, then picks at most one action: an empty view gets
     * the empty state, otherwise a view navigating back triggers back handling, otherwise nothing
     * happens. Emptiness is tested first.
     */
    override fun attachView(view: BrowseView, router: BrowseRouter) {
        this.view = view
        interactor.setRouter(router)

        when {
            view.isEmpty() -> interactor.showEmptyState()
            view.isNavigatingBack() -> interactor.onBackNavigation()
        }
    }

    /**
     * The view is cleared before the interactor is told, so later updates find it null.
     */
    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
    }

    /**
     * Only forwards to the interactor and leaves the view field as it is.
     */
    override fun destroy() = interactor.onDestroy()

    /**
     * Does nothing if no view is attached. Otherwise it sets the ids first, then adds the header,
     * the checklist and six titled sections in a fixed order. Each section header is added even
     * when its list is empty.
     */
    override fun onBrowseLandingLoaded(browseLanding: BrowseLanes, registryId: Int, listId: Long) {

        view?.run {
            setIds(registryId, listId)
            addHeader()

            // The checklist is always built from an empty item list. Its action opens trending
            // products straight through the interactor, with no tracker call.
            val emptyChecklist = RegistryProductListModel(registryId, arrayListOf(), true, resources,
                                                          hideGiftCard = false, buildConfigProvider = buildConfigProvider)
            val emptyChecklistHeader = RegistryChecklistViewModel(emptyChecklist, resources, true, { interactor.openTrendingProducts() }, deviceInfoUtil)
            addChecklist(emptyChecklistHeader)

            // View all opens the trending event's collection via openCollectionPage, tracked under
            // a fixed name.
            val trendingHeaderModel = RegistryHeaderModel(
                    headerText = resources.getString(R.string.registry_browse_trending_this_month),
                    actionText = resources.getString(R.string.registry_common_view_all),
                    { openCollectionPage(browseLanding.trendingEventId, "RG_BROWSE_FAVCAROUSELALL") }
            )
            addSectionHeader(RegistryHeaderViewModel(trendingHeaderModel))

            val trendingProductsList = browseLanding.trendingProducts
            val trendingProductsViewModel = ProductListViewModel(trendingProductsList) { sku ->
                onTrendingSkuClicked(sku)
            }

            addTrendingProducts(trendingProductsViewModel)

            val curatedCollectionsHeaderModel = RegistryHeaderModel(
                    headerText = resources.getString(R.string.registry_browse_curated_collections),
                    actionText = resources.getString(R.string.registry_common_view_all),
                    { onExploreCollectionsClicked() }
            )

                addSectionHeader(RegistryHeaderViewModel(curatedCollectionsHeaderModel))

            browseLanding.curatedCollections.forEach { curatedCollection ->
                val mTrackable = PageTrackingAdapter(this@BrowseLandingPresenter)
                addRegistryCollection(ItemClickViewModel(curatedCollection, mTrackable))
            }

            // The brands, prices and categories headers get only a title, with no action text or
            // click action.
            val brandsWeLoveHeaderModel = RegistryHeaderModel(headerText = resources.getString(R.string.registry_browse_brands_we_love))
            addSectionHeader(RegistryHeaderViewModel(brandsWeLoveHeaderModel))

            browseLanding.browseByBrands.forEach { brandWeLove ->
                val mTrackable = CollectionsBinder(this@BrowseLandingPresenter)
                addBrand(BrandViewHolder(brandWeLove, mTrackable))
            }

            val giftByStylesHeaderModel = RegistryHeaderModel(
                    headerText = resources.getString(R.string.registry_browse_gifts_by_style),
                    actionText = resources.getString(R.string.registry_common_view_all),
                    { onFindStyleClicked() }
            )

            addSectionHeader(RegistryHeaderViewModel(giftByStylesHeaderModel))

            browseLanding.browseByStyles.forEach { giftByStyle ->
                val mTrackable = PageTrackingBridge(this@BrowseLandingPresenter)
                addRegistryCollection(ItemClickViewModel(giftByStyle, mTrackable))
            }

            val giftByPricesHeaderModel = RegistryHeaderModel(headerText = resources.getString(R.string.registry_browse_gifts_by_price))
            addSectionHeader(RegistryHeaderViewModel(giftByPricesHeaderModel))

            browseLanding.browseByPrices.forEach { giftByPrice ->
                val mTrackable = RegistryBinder(this@BrowseLandingPresenter, giftByPrice)
                addListItem(PriceViewHolder(giftByPrice, mTrackable))
            }

            val categoriesHeaderModel = RegistryHeaderModel(headerText = resources.getString(R.string.registry_browse_categories))
            addSectionHeader(RegistryHeaderViewModel(categoriesHeaderModel))

            browseLanding.categories.forEach { category ->
                val mTrackable = ProductLanesBinder(this@BrowseLandingPresenter, category)
                addCategory(CategoryViewHolder(category, mTrackable))
            }
        }
    }

    /**
     * Public. It records the open under the given page name, then asks the interactor to open the
     * same event id.
     */
    fun openCollectionPage(eventId: Long, trackingPageName: String) {
        tracker.trackCollectionOpened(eventId, trackingPageName)
        interactor.openCollectionById(eventId)
    }

    /**
     * Private, and reached only from the trending products list lambda.
     */
    private fun onTrendingSkuClicked(sku: String) {
        tracker.trackTrendingProductClicked(sku)
        interactor.openProductBySku(sku)
    }

    fun onBrandClicked(brandName: String) {
        tracker.trackBrandClicked(brandName)
        interactor.openBrand(brandName)
    }

    /**
     * Tracking uses the category's name, while navigation uses its id.
     */
    fun onCategoryClicked(category: BrowseCategory) {
        tracker.trackCategoryClicked(category.categoryName)
        interactor.openCategory(category.categoryId)
    }

    /**
     * The same eventId is tracked and opened, and unlike openCollectionPage no page name is
     * passed.
     */
    fun onBrowseByPriceClicked(browseByPrice: BrowsePrice) {
        tracker.trackBrowseByPriceClicked(browseByPrice.eventId)
        interactor.openCollectionById(browseByPrice.eventId)
    }

    /**
     * Records a fixed page name, then opens explore collections.
     */
    fun onExploreCollectionsClicked() {
        tracker.trackPageView("RgMgExploreCollections")
        interactor.openExploreCollections()
    }

    fun onFindStyleClicked() {
        tracker.trackPageView("RgFindStyle")
        interactor.openFindStyle()
    }

}
