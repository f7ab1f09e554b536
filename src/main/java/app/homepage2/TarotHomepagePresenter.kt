/*
 * Builds the homepage from a list of card data models and relays the resulting clicks and updates
 * between the attached screen and the interactor. attachView stores the screen and starts the
 * countdown and content loading. showItems then clears the screen, turns each card into the
 * matching section view-model by its runtime type, and adds them in list order. Some sections are
 * kept in fields: the favouritable carousels feed getItemIds and showCardItems, and the two
 * JalreMex sections receive photos through showJalreMexPhotos. Every screen call goes through the
 * nullable view, so calls made before attachView or after detachView do not reach the screen.
 */
package app.homepage2

import android.content.res.Resources
import android.view.Gravity
import app.ar.util.createTextComponentBAfterReset
import app.cart.dialog.CreateSnackbarConfig as SnackbarConfig
import app.cards.mapper.toSummary
import app.cards.model.AspectRatioCardDataModel
import app.cards.model.AspectRatioCardModel
import app.cards.model.BestSellingDataModel
import app.cards.model.BrandsWeLoveDataModel
import app.cards.model.BuyItAgainDataModel
import app.cards.model.CardSource
import app.cards.model.ContractBannerDataModel
import app.cards.model.EventGridDataModel
import app.cards.model.EyebrowBannerDataModel
import app.cards.model.FeaturedBrandsDataModel
import app.cards.model.BelviViaDataModel
import app.cards.model.FlexGridCardDataModel
import app.cards.model.ItemsInCartCardDataModel
import app.cards.model.LimitedTimeDealsDataModel
import app.cards.model.ListLinkDataModel
import app.cards.model.RecentlySavedDataModel
import app.cards.model.RecentlyViewedDataModel
import app.cards.model.RecommendedForYouDataModel
import app.cards.model.ShopByDepartmentDataModel
import app.cards.model.JalreMexDataModel
import app.cards.model.TwoColumnGridCardDataModelGraphQL
import app.cards.model.WelcomeBackDataModel
import app.component.foundational.text.TextComponentFactory
import device.identity.DeviceIdentity
import app.featuretoggles.FeatureTogglesHelper
import app.homepage.HomepageContentCenteredConfigurer
import app.homepage.HomepageContentConfigurer
import app.homepage.HomepageContentLegacyConfigurer
import app.homepage.HomepageItemFactory
import app.homepage.cards.BrandWeLoveViewModel
import app.homepage.cards.CartSummaryViewModel
import app.homepage.cards.EventTileListViewModel
import app.homepage.cards.EventsViewModel
import app.homepage.cards.FeaturedBrandsViewModel
import app.homepage.cards.EventListMapper
import app.homepage.cards.LegacyJalreMexSection
import app.homepage.cards.ProductItemsMapper
import app.homepage.cards.ProductCarouselContract
import app.homepage.cards.ImageCardViewModel
import app.homepage.cards.PromoCardViewModel
import app.homepage.cards.SectionHeaderViewModel
import app.homepage.cards.ShopByDepartmentViewModel
import app.homepage.cards.JalreMexCardModel
import app.homepage.cards.JalreMexSection
import app.homepage.cards.ClickableImageViewModel
import app.homepage.cards.SubtitleTileListViewModel
import app.homepage.cards.SubtitleTileViewModel
import app.homepage.cards.TextAlignmentMapper
import contracts.banner.view.ContractsBannerItem
import listservice.model.FavoriteSku
import app.mvp.BackNavigable
import app.mvp.ScribePageViewPresenter
import app.mvp.ViperRouter
import app.price.PriceFormatter
import app.price.component.PriceModelMapper
import app.price.component.PriceViewFactory
import app.resources6.StoreConfig
import app.tracking.TransactionToken
import app.tracking2.ScribeDependencies
import app.ui.countdown.CountdownTicker
import com.eldaza.homepageuicomponents.homepagecontent.HomepageContentCenteredComponent
import com.eldaza.homepageuicomponents.homepagecontent.HomepageContentComponent
import com.eldaza.homepageuicomponents.homepagecontent.HomepageContentComponentLegacy
import com.eldaza.models.responses.graphql.JalreMex

/**
 * The constructor parameters are copied into fields in init. The scheduler, toggle and scribe
 * arguments go only to the ScribePageViewPresenter base. As a JalreMexView, this class also
 * receives the photo and item callbacks defined there.
 */
internal open class TarotHomepagePresenter(
    interactor: HomepageContentView,
    tracker: TarotCardContentView,
    resources: Resources,
    priceFormatter: PriceFormatter,
    trackingInfo: TransactionToken,
    countdownInteractor: CountdownTicker,
    storeFeatureProvider: StoreConfig,
    tarotViewModelFactory: HomepageItemFactory,
    deviceInfoUtil: DeviceIdentity,
    pricingDataModelProvider: PriceModelMapper,
    pricingViewModelProvider: PriceViewFactory,
    networkThread: io.reactivex.Scheduler,
    uiThread: io.reactivex.Scheduler,
    featureTogglesHelper: FeatureTogglesHelper,
    scribeEventHelper: ScribeDependencies
) : ScribePageViewPresenter(networkThread, uiThread, featureTogglesHelper, scribeEventHelper), JalreMexView {
    /**
     * Used for navigation (setRouter, openLink), loading and content state, and the delayed
     * banner. It is internal so the companion's interactorOf can expose it.
     */
    internal val interactor: HomepageContentView
    /**
     * Read only in the default JalreMex carousel's onTagClick, where it is cast to HomepageTracker
     * before an event is tracked.
     */
    internal val tracker: TarotCardContentView
    private val resources: Resources
    private val priceFormatter: PriceFormatter
    private val trackingInfo: TransactionToken
    private val countdownInteractor: CountdownTicker
    private val storeFeatureProvider: StoreConfig
    private val tarotViewModelFactory: HomepageItemFactory
    private val deviceInfoUtil: DeviceIdentity
    private val pricingDataModelProvider: PriceModelMapper
    private val pricingViewModelProvider: PriceViewFactory
    /**
     * Assigned in attachView and set back to null in detachView. All screen calls use a safe call,
     * so they are skipped while this is null.
     */
    private var view: HomepageContentView2? = null
    /**
     * Starts false and is changed only by setBannerVisible. showItems reads it when it chooses the
     * FlexGrid rendering and the JalreMex section type. It must therefore be set before showItems,
     * because sections that were already built are not rebuilt when it changes.
     */
    private var enableForYouHomepage = false

    /**
     * Holds the carousels built for BestSelling, BelviVia, RecentlySaved, RecentlyViewed and
     * RecommendedForYou cards, in the order they were built. It is emptied at the start of every
     * showItems call, so it only reflects the latest card list.
     */
    private val favoriteableViewModelListGraphQL: MutableList<ProductCarouselContract>

    /**
     * Only the most recently built section is kept in each of these two fields. Both can be set at
     * once, and showJalreMexPhotos updates every one that is non-null.
     */
    private var jalreMexCarouselViewModelGraphQL: JalreMexCardModel? = null
    private var lsrbJalreMexCarouselViewModelGraphQL: JalreMexSection? = null
    /**
     * Disposed in destroy, before the base class is destroyed.
     */
    private val compositeDisposable: io.reactivex.disposables.CompositeDisposable = io.reactivex.disposables.CompositeDisposable()

    /**
     * All fields are assigned before setPresenter, so the interactor only receives this presenter
     * once its fields are set.
     */
    init {
        this.interactor = interactor
        this.tracker = tracker
        this.resources = resources
        this.priceFormatter = priceFormatter
        this.trackingInfo = trackingInfo
        this.countdownInteractor = countdownInteractor
        this.storeFeatureProvider = storeFeatureProvider
        this.tarotViewModelFactory = tarotViewModelFactory
        this.deviceInfoUtil = deviceInfoUtil
        this.pricingDataModelProvider = pricingDataModelProvider
        this.pricingViewModelProvider = pricingViewModelProvider
        this.favoriteableViewModelListGraphQL = ArrayList()
        this.interactor.setPresenter(this)
    }

    /**
     * The order of steps is: store the screen, hand the router to the interactor, resume the
     * shared countdown, then ask the interactor to refresh content, show its empty state and hide
     * loading.
     */
    override fun attachView(backNavigable: HomepageContentView2, router: HomepageScreenView) {
        view = backNavigable as HomepageContentView2
        val screenView = router as HomepageScreenView
        interactor.setRouter(screenView)
        countdownInteractor.resume()
        interactor.refreshContent()
        interactor.showEmptyState()
        interactor.hideLoading()
    }

    /**
     * Only records the for-you flag read by showItems. Nothing is redrawn here.
     */
    override fun setBannerVisible(enableForYouHomepage: Boolean) {
        this.enableForYouHomepage = enableForYouHomepage
    }

    /**
     * Rebuilds the whole homepage from scratch. Cards whose type matches no branch are skipped
     * without error, because the when is used as a statement. Each section is added to the screen
     * in the same order as the list. For example, [EyebrowBanner, BestSelling] adds a promo banner
     * and then a best-selling carousel.
     */
    override fun showItems(tarotCards: List<CardSource>) {
        // Clears the sections of any earlier call, so repeated calls replace the homepage rather
        // than appending to it.
        view?.clean()
        // Drops carousels from the previous list, so getItemIds and showCardItems never act on
        // sections that are no longer shown.
        favoriteableViewModelListGraphQL.clear()
        for (card in tarotCards) {
            when (card) {
                is EyebrowBannerDataModel -> view?.addEyebrowBanner(
                    PromoCardViewModel(
                        card,
                        interactor,
                        storeFeatureProvider
                    )
                )
                is BestSellingDataModel -> {
                    // The carousel gets an event relay that wraps this presenter, so its product
                    // events come back here.
                    val bestSellingCarousel =
                        tarotViewModelFactory.createProductItem(
                            card,
                            priceFormatter,
                            resources,
                            HomepageEventRelay(this)
                        )
                    // Registered before it is shown, so later favourite updates from showCardItems
                    // reach it.
                    favoriteableViewModelListGraphQL.add(bestSellingCarousel)
                    view?.addBestSelling(bestSellingCarousel)
                }
                is BrandsWeLoveDataModel -> view?.addBrandsWeLoveLayout(
                    BrandWeLoveViewModel(
                        card,
                        UrlClickListener2(this)
                    )
                )
                is BuyItAgainDataModel -> {
                    val buyItAgainCarousel =
                        tarotViewModelFactory.createAddToCartItem(
                            card, priceFormatter, resources,
                            ProductListListener(this),
                            ProductSelectListener(this)
                        )
                    // Unlike the other product carousels, this one is not added to the
                    // favouritable list. Its products are left out of getItemIds and it never
                    // receives updateFavorites.
                    view?.addBuyItAgain(buyItAgainCarousel)
                }
                is ContractBannerDataModel -> view?.addContractsBannerLayout(
                    ContractsBannerItem(
                        deviceInfoUtil.isTablet,
                        InteractorFragmentOpener(this)
                    )
                )
                is EventGridDataModel -> {
                    // A section header comes first, built from the card summary and a listener
                    // that keeps the card. The event grid follows directly below it.
                    view?.addCardHeaderGraphQL(
                        SectionHeaderViewModel(
                            card.toSummary(),
                            CardDetailListener(this, card)
                        )
                    )
                    view?.addEventGridCard(
                        EventTileListViewModel(
                            card,
                            resources,
                            ShopLinkListener(this)
                        )
                    )
                }
                is FeaturedBrandsDataModel -> {
                    // Here the header is built by the item factory rather than constructed
                    // directly, with a listener that keeps the card.
                    view?.addCardHeaderGraphQL(
                        tarotViewModelFactory.createItem(
                            card.toSummary(),
                            FeaturedBrandsListener(this, card)
                        )
                    )
                    view?.addFeaturedBrandsLayout(
                        FeaturedBrandsViewModel(
                            card,
                            HomepageUrlClickListener(this)
                        )
                    )
                }
                is BelviViaDataModel -> {
                    // Takes the shared countdownInteractor, which attachView resumes, detachView
                    // stops and destroy clears, so its timer follows the presenter lifecycle.
                    val belviViaCarousel = tarotViewModelFactory.createCountdownItem(
                        card,
                        priceFormatter,
                        HomepageLinkListener(this),
                        countdownInteractor = countdownInteractor
                    )
                    favoriteableViewModelListGraphQL.add(belviViaCarousel)
                    view?.addBelviViaCarouselGraphQL(belviViaCarousel)
                }
                is FlexGridCardDataModel -> {
                    // Tablets use the desktop flag and phones use the mobile flag. For example, on
                    // a phone with forceMobileCarousel true and forceDesktopCarousel false, the
                    // card is shown as a carousel.
                    val shouldShowFlexGridAsCarousel = if (deviceInfoUtil.isTablet) {
                        card.forceDesktopCarousel
                    } else {
                        card.forceMobileCarousel
                    }
                    // The carousel check comes first, so a forced carousel ignores the for-you
                    // flag. Otherwise the flag off gives the legacy layout, the flag on with
                    // centre alignment gives the centred layout, and any other alignment gives the
                    // standard layout.
                    if (shouldShowFlexGridAsCarousel) {
                        view?.addFlexGridCard(
                            EventListMapper(
                                card,
                                HomepageBannerLinkListener(this)
                            )
                        )
                    } else if (!enableForYouHomepage) {
                        // Each entry in card.items becomes its own content view-model, and each
                        // one is added to the screen separately.
                        val collections = card.items.map {
                            // The configurer fills in a fresh, empty ViewModel when invoked, and
                            // the filled instance is what the map returns.
                            val configure = HomepageContentLegacyConfigurer(
                                it,
                                HomepageLinkOpenListener(
                                    this
                                )
                            )
                            val viewModel = HomepageContentComponentLegacy.ViewModel()
                            configure.invoke(viewModel)
                            viewModel
                        }

                        for (collection in collections) {
                            view?.addHomepageContentLegacy(collection)
                        }
                    } else if (TextAlignmentMapper.toGravity(card.textAlignment) == Gravity.CENTER) {
                        // Used only when the for-you flag is on and the card's alignment maps to
                        // Gravity.CENTER.
                        val collections = card.items.map {
                            val configure = HomepageContentCenteredConfigurer(
                                it,
                                HomepageShopLinkListener(
                                    this
                                )
                            )
                            val viewModel = HomepageContentCenteredComponent.ViewModel()
                            configure.invoke(viewModel)
                            viewModel
                        }

                        for (collection in collections) {
                            // Centred view-models go through the same addHomepageContent call that
                            // the standard layout below uses.
                            view?.addHomepageContent(collection)
                        }
                    } else {
                        // The standard layout is used when the for-you flag is on and the
                        // alignment maps to anything other than centre.
                        val collections = card.items.map {
                            val configure = HomepageContentConfigurer(
                                it,
                                HomepageCardLinkListener(
                                    this
                                )
                            )
                            val viewModel = HomepageContentComponent.ViewModel()
                            configure.invoke(viewModel)
                            viewModel
                        }
                        for (collection in collections) {
                            view?.addHomepageContent(collection)
                        }
                    }
                }
                is ItemsInCartCardDataModel -> view?.addItemsInCart(
                    CartSummaryViewModel(
                        card,
                        resources,
                        ItemsInCartLinkListener(this, card)
                    )
                )
                is LimitedTimeDealsDataModel -> view?.addLimitedTimeDealsLayout(
                    EventsViewModel(
                        card,
                        HomepageActionListener(this),
                        countdownInteractor
                    )
                )
                is ListLinkDataModel -> {
                    view?.addCardHeaderGraphQL(
                        SectionHeaderViewModel(
                            card.toSummary(),
                            ListLinkClickListener(this, card)
                        )
                    )
                    view?.addListLink(
                        ProductItemsMapper(
                            card,
                            UrlClickListener(this)
                        )
                    )
                }
                is AspectRatioCardModel -> view?.addPromoBannerLayout(
                    ImageCardViewModel(
                        card, PromoLinkClickListener(this)
                    )
                )
                is RecentlySavedDataModel -> {
                    val recentlySavedCarousel =
                        tarotViewModelFactory.createSfListItem(
                            card, priceFormatter,
                            HomepageEventListener(this)
                        )
                    favoriteableViewModelListGraphQL.add(recentlySavedCarousel)
                    view?.addRecentlySaved(recentlySavedCarousel)
                }
                is RecentlyViewedDataModel -> {
                    val recentlyViewedCarousel =
                        tarotViewModelFactory.createPricedItem(
                            card, priceFormatter,
                            HomepageCardForwarder(this)
                        )
                    favoriteableViewModelListGraphQL.add(recentlyViewedCarousel)
                    view?.addRecentlyViewed(recentlyViewedCarousel)
                }
                is RecommendedForYouDataModel -> {
                    val recommendedForYouCarousel =
                        tarotViewModelFactory.createDetailedItem(
                            card, priceFormatter,
                            HomepageProductForwarder(this)
                        )
                    favoriteableViewModelListGraphQL.add(recommendedForYouCarousel)
                    view?.addRecommendedForYou(recommendedForYouCarousel)
                }
                is ShopByDepartmentDataModel -> {
                    // Uses the same tablet/phone flag choice as FlexGrid cards.
                    val shopByDepartmentForceCarousel = if (deviceInfoUtil.isTablet) {
                        card.forceDesktopCarousel
                    } else {
                        card.forceMobileCarousel
                    }
                    // A forced carousel has no header. The grid form adds a header first, then the
                    // grid, and each form uses its own click forwarder. Both forms pass the
                    // store's shopByDepartmentFlag.
                    if (shopByDepartmentForceCarousel) {
                        view?.addShopByDepartmentCarousel(
                            ShopByDepartmentViewModel(
                                card, UrlClickForwarder(this),
                                storeFeatureProvider.shopByDepartmentFlag
                            )
                        )
                    } else {
                        // The summary is copied with the card's own textAlignment, so the header
                        // follows the card alignment. The other headers keep the alignment from
                        // toSummary.
                        view?.addCardHeaderGraphQL(
                            tarotViewModelFactory.createItem(
                                card.toSummary()
                                    .copy(textAlignment = card.textAlignment),
                                ShopByDepartmentClickHandler(this, card)
                            )
                        )
                        view?.addShopByDepartmentGrid(
                            ShopByDepartmentViewModel(
                                card, UrlClickForwarderSecondary(this),
                                storeFeatureProvider.shopByDepartmentFlag
                            )
                        )
                    }
                }
                is AspectRatioCardDataModel -> view?.addSingleHeroGraphQL(
                    ClickableImageViewModel(
                        card,
                        LinkOpenListener(this)
                    )
                )
                is JalreMexDataModel -> if (this@TarotHomepagePresenter.enableForYouHomepage) {
                    // When the for-you flag is set, luxury or specialty stores get this section.
                    // It is kept in its own field so showJalreMexPhotos can update it.
                    if (this@TarotHomepagePresenter.storeFeatureProvider.isLuxuryOrSpecialtyRetailBrandStore) {
                        // With the for-you flag on, luxury or specialty stores get this section
                        // with a tracking click forwarder.
                        val jalreMexCarousel =
                            JalreMexSection(
                                card,
                                TrackingClickForwarder(this),
                                resources,
                                priceFormatter
                            )
                        // Overwrites any section kept from an earlier JalreMex card.
                        lsrbJalreMexCarouselViewModelGraphQL = jalreMexCarousel
                        view?.addJalreMexCarouselGraphQLLsrb(jalreMexCarousel)
                    } else {
                        // With the for-you flag on, other stores fall back to the default
                        // carousel.
                        addJalreMexCarousel(card)
                    }
                } else if (storeFeatureProvider.isLegacyLsrbStore) {
                    // This legacy section is not stored in a field, so showJalreMexPhotos never
                    // updates it.
                    val jalreMexCarousel =
                        LegacyJalreMexSection(
                            card,
                            HomepageEventListener2(this),
                            resources,
                            priceFormatter
                        )
                    // The legacy store check is reached only when the for-you flag is off.
                    view?.addJalreMexCarouselGraphQLLsrbLegacy(jalreMexCarousel)
                } else {
                    // With no for-you flag and no legacy store, the default carousel is used.
                    addJalreMexCarousel(card)
                }
                is TwoColumnGridCardDataModelGraphQL -> {
                    // Header from the item factory, followed by the two-column grid, which builds
                    // its tiles with a fresh SubtitleTileFactory.
                    view?.addCardHeaderGraphQL(
                        tarotViewModelFactory.createItem(
                            card.toSummary(),
                            TarotCardActionListener(this, card)
                        )
                    )
                    view?.addTwoColumnGridCardGraphQL(
                        SubtitleTileListViewModel(
                            card,
                            BannerClickListener(this),
                            SubtitleTileViewModel.SubtitleTileFactory()
                        )
                    )
                }
                is WelcomeBackDataModel -> view?.addWelcomeBackBrick(
                    createTextComponentBAfterReset(TextComponentFactory).apply {
                        // The brick shows the card title with gravity mapped from the card
                        // alignment, capped at two lines.
                        text = card.title
                        textGravity = TextAlignmentMapper.toGravity(card.textAlignment)
                        maxLines = 2
                    }
                )
            }
        }

        // The screen is only asked to update when cards were given. An empty list leaves the
        // cleared screen without an update call.
        if (tarotCards.isNotEmpty()) view?.update()
    }

    /**
     * Builds the default JalreMex carousel, keeps it for showJalreMexPhotos and adds it to the
     * screen. It is public, so callers outside showItems can add one too.
     */
    fun addJalreMexCarousel(card: JalreMexDataModel) {
        val jalreMexCarousel =
            JalreMexCardModel(
                card, object : JalreMexCardModel.JalreMexInteractions {
                    // The two callbacks take their arguments in opposite order, location then url
                    // here and link then location in onProductClick. Both pass the url first to
                    // openLink.
                    override fun onItemSelected(clickLocation: String, linkUrl: String) {
                        interactor.openLink(
                            linkUrl,
                            clickLocation
                        )
                    }

                    override fun onProductClick(link: String, clickLocation: String) {
                        interactor.openLink(
                            link,
                            clickLocation
                        )
                    }

                    // A tag toggle with a null sku is ignored. Otherwise the checked state and
                    // parent id go to onSkuSelected, which subclasses may override.
                    override fun onTagToggled(sku: String?, isChecked: Boolean, tagParentId: Long) {
                        sku?.let {
                            onSkuSelected(it, isChecked, tagParentId)
                        }
                    }

                    // The tracking key joins the prefix, the parent id, an underscore and the sku.
                    // For example, parent 42 with sku "AB1" gives "STL_IT_PF_42_AB1". A null sku
                    // is written as "null". This cast throws if tracker is not a
                    // HomepageTracker.
                    override fun onTagClick(tagParentId: Long, sku: String?) {
                        val key =
                            STL_BUBBLE_TAG_TAP_TRACKING_KEY + tagParentId + "_" + sku
                        (tracker as HomepageTracker).trackEvent(key, HashMap<String, String>())
                    }
                },
                resources,
                priceFormatter,
                pricingDataModelProvider,
                pricingViewModelProvider
            )
        // Replaces any earlier default carousel, so photo updates only reach the latest one.
        jalreMexCarouselViewModelGraphQL = jalreMexCarousel
        view?.addJalreMexCarouselGraphQL(jalreMexCarousel)
    }

    /**
     * Concatenates each registered carousel's productIds in registration order and keeps
     * duplicates. For example, carousels with ["a","b"] and ["b"] give ["a","b","b"]. Before any
     * showItems call the result is empty.
     */
    override fun getItemIds(): List<String> =
        favoriteableViewModelListGraphQL.flatMap { it.productIds }.toList()

    /**
     * The view is cleared first, so screen calls made during or after teardown are skipped. The
     * countdown is only stopped here, and attachView resumes it.
     */
    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
        countdownInteractor.stop()
    }

    /**
     * Shows loading, clears the countdown and disposes subscriptions, then lets the base presenter
     * finish its own teardown last.
     */
    override fun destroy() {
        interactor.showLoading()
        countdownInteractor.clear()
        compositeDisposable.dispose()
        super.destroy()
    }

    /**
     * Runs as the snackbar action in clearItems and only asks the interactor to hide content. It
     * is open, so subclasses can change what the action does.
     */
    open fun reloadCartData() {
        interactor.hideContent()
    }

    override fun hideActivityIndicator() {
        view?.removeActivityIndicator()
    }

    /**
     * Passes the same favourite list to each carousel registered by the latest showItems. With
     * none registered, nothing happens.
     */
    override fun showCardItems(products: List<FavoriteSku>) =
        favoriteableViewModelListGraphQL.forEach { it.updateFavorites(products) }

    /**
     * Shows the added-to-cart snackbar with a view-cart call to action. Tapping it calls
     * reloadCartData.
     */
    override fun clearItems() {
        view?.showAddToCartSnackbar(
            SnackbarConfig(
                resources.getString(R.string.tarot_homepage_added_to_cart),
                0,
                ctaText = resources.getString(R.string.tarot_homepage_view_cart),
                action = { reloadCartData() }
            )
        )
    }

    override fun removeItemsInCart() {
        view?.removeItemsInCart()
    }

    override fun showActivityIndicator() {
        view?.addActivityIndicator()
    }

    override fun showToast(message: String) {
        view?.showToast(message)
    }

    /**
     * Updates each JalreMex section that is currently kept. If neither has been built, the photos
     * are dropped, and if both are set, both receive the same list.
     */
    override fun showJalreMexPhotos(tagList: List<JalreMex.JalreMexPhoto>) {
        jalreMexCarouselViewModelGraphQL?.let {
            view?.updateDefaultJalreMexCarouselGraphQL(tagList, it)
        }
        lsrbJalreMexCarouselViewModelGraphQL?.let {
            view?.updateJalreMexCarouselGraphQLLsrb(tagList, it)
        }
    }

    /**
     * The toggle's checked state becomes isProductInSTLStore and the tag parent id becomes
     * stlStore, unchanged, when passed to showDelayedBanner.
     */
    open fun onSkuSelected(sku: String, isProductInSTLStore: Boolean, stlStore: Long) {
        interactor.showDelayedBanner(sku, isProductInSTLStore, stlStore)
    }

    /**
     * The constant is the prefix of the tracking key built in onTagClick.
     */
    companion object {
        // STL Constants
        const val STL_BUBBLE_TAG_TAP_TRACKING_KEY = "STL_IT_PF_"

        /**
         * The presenter's interactor, for the click listeners that forward to it.
         */
        internal fun interactorOf(presenter: TarotHomepagePresenter): HomepageContentView = presenter.interactor
    }
}
