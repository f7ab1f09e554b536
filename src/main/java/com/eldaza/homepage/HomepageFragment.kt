package com.eldaza.homepage

import android.widget.Toast
import app.brick.carousel.ActivityIndicatorBrick
import app.cart.dialog.CreateSnackbarConfig as SnackbarConfig
import app.databinding26.brick.Brick
import app.databinding26.brick.Brick2
import app.homepage.cards.BrandWeLoveViewModel
import app.homepage.cards.CartSummaryViewModel
import app.homepage.cards.ClickableImageViewModel
import app.homepage.cards.CountdownProductCarouselViewModel
import app.homepage.cards.EventListMapper
import app.homepage.cards.EventTileListViewModel
import app.homepage.cards.EventsViewModel
import app.homepage.cards.FeaturedBrandsViewModel
import app.homepage.cards.ImageCardViewModel
import app.homepage.cards.JalreMexCardModel
import app.homepage.cards.JalreMexSection
import app.homepage.cards.LegacyJalreMexSection
import app.homepage.cards.PlainProductCarousel
import app.homepage.cards.ProductCarousel
import app.homepage.cards.ProductCarouselViewModel
import app.homepage.cards.ProductCarouselViewModel2
import app.homepage.cards.ProductCarouselWithAction
import app.homepage.cards.ProductItemsProvider
import app.homepage.cards.PromoCardViewModel
import app.homepage.cards.SectionHeaderViewModel
import app.homepage.cards.ShopByDepartmentViewModel
import app.homepage.cards.SubtitleTileListViewModel
import app.homepage2.HomepageContentView2
import app.homepage2.HomepageInteractorFactory
import app.homepage2.HomepageScreenView
import app.homepage2.JalreMexView
import app.mvp.RetainedPresenterFragment
import app.perf.metric.PerformanceScreen
import app.productcard.adapters.ComponentViewModel
import app.tracking2.ScribeTrackerProvider
import app.ui.ids3.BrickFactory
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.jossandmain.R
import com.eldaza.models.responses.graphql.JalreMex
import contracts.banner.view.ContractsBannerItem
import scribe.page.TrackablePage
import ui.components.ids.ViewIds

/**
 * The home tab of the tabbed main screen: a list of homepage cards that its presenter adds one by
 * one, with a spinner while the cards load.
 */
internal class HomepageFragment : RetainedPresenterFragment<JalreMexView, HomepageScreenView, HomepageInteractorFactory>(),
    HomepageContentView2,
    ScribeTrackerProvider {

    override lateinit var scribeTracker: TrackablePage

    private var activityIndicator: Brick? = null
    private var itemsInCartBrick: Brick? = null

    override fun getScreenName(): PerformanceScreen = PerformanceScreen.HOME

    /**
     * The brick of a card layout whose binding takes the card's view model.
     */
    private fun addCard(layoutId: Int, viewModel: Any): Brick {
        val brick = Brick2.BrickBuilder(layoutId)
            .setAttribute(ViewIds.viewModel, viewModel)
            .build()
        dataManager.addLast(brick)
        return brick
    }

    private fun addComponent(viewModel: ComponentViewModel) {
        dataManager.addLast(BrickFactory(viewModel).createBrick())
    }

    override fun addEyebrowBanner(eyebrowBannerViewModel: PromoCardViewModel) {
        addCard(R.layout.tarot_homepage_eyebrow_banner, eyebrowBannerViewModel)
    }

    override fun addShopByDepartmentCarousel(shopByDepartmentViewModel: ShopByDepartmentViewModel) {
        addCard(R.layout.tarot_homepage_shop_by_department_carousel, shopByDepartmentViewModel)
    }

    override fun addShopByDepartmentGrid(shopByDepartmentViewModel: ShopByDepartmentViewModel) {
        addCard(R.layout.tarot_homepage_shop_by_department_grid, shopByDepartmentViewModel)
    }

    override fun addLimitedTimeDealsLayout(eventsViewModel: EventsViewModel) {
        addCard(R.layout.tarot_homepage_limited_time_deals, eventsViewModel)
    }

    override fun addSingleHeroGraphQL(clickableImageViewModel: ClickableImageViewModel) {
        addCard(R.layout.tarot_homepage_single_hero, clickableImageViewModel)
    }

    override fun addCardHeaderGraphQL(sectionHeaderPartialViewModel: SectionHeaderViewModel) {
        addCard(R.layout.tarot_homepage_card_header, sectionHeaderPartialViewModel)
    }

    override fun addBelviViaCarouselGraphQL(belviViaCarouselViewModel: CountdownProductCarouselViewModel) {
        addCard(R.layout.tarot_homepage_brick_flash_deals_component_carousel, belviViaCarouselViewModel)
    }

    override fun addFlexGridCard(eventTileListViewModel: EventListMapper) {
        addCard(R.layout.tarot_homepage_flex_grid_carousel, eventTileListViewModel)
    }

    override fun addEventGridCard(eventTileListViewModel: EventTileListViewModel) {
        addCard(R.layout.tarot_homepage_event_grid, eventTileListViewModel)
    }

    override fun addTwoColumnGridCardGraphQL(subtitleTileListViewModel: SubtitleTileListViewModel) {
        addCard(R.layout.tarot_homepage_two_column_grid, subtitleTileListViewModel)
    }

    override fun addListLink(productItemsProvider: ProductItemsProvider) {
        addCard(R.layout.tarot_homepage_list_link, productItemsProvider)
    }

    override fun addPromoBannerLayout(productEyebrowLayoutViewModel: ImageCardViewModel) {
        addCard(R.layout.tarot_homepage_promo_banner, productEyebrowLayoutViewModel)
    }

    override fun addFeaturedBrandsLayout(featuredBrandsViewModel: FeaturedBrandsViewModel) {
        addCard(R.layout.tarot_homepage_featured_brands, featuredBrandsViewModel)
    }

    override fun addBrandsWeLoveLayout(brandWeLoveViewModel: BrandWeLoveViewModel) {
        addCard(R.layout.tarot_homepage_brands_we_love, brandWeLoveViewModel)
    }

    override fun addBestSelling(productCarouselLayoutViewModel: ProductCarouselViewModel) {
        addCard(R.layout.tarot_homepage_product_carousel, productCarouselLayoutViewModel)
    }

    override fun addRecommendedForYou(plainProductCarouselViewModel: PlainProductCarousel) {
        addCard(R.layout.tarot_homepage_product_carousel, plainProductCarouselViewModel)
    }

    override fun addRecentlyViewed(productCarouselWithActionViewModel: ProductCarousel) {
        addCard(R.layout.tarot_homepage_product_carousel_with_action, productCarouselWithActionViewModel)
    }

    override fun addRecentlySaved(productCarouselWithActionViewModel: ProductCarouselWithAction) {
        addCard(R.layout.tarot_homepage_product_carousel_with_action, productCarouselWithActionViewModel)
    }

    override fun addBuyItAgain(productCarouselLayout2ViewModel: ProductCarouselViewModel2) {
        addCard(R.layout.tarot_homepage_add_to_cart_carousel, productCarouselLayout2ViewModel)
    }

    /**
     * Phones and tablets get their own banner layout, as the item says.
     */
    override fun addContractsBannerLayout(contractsBannerViewModel: ContractsBannerItem) {
        addCard(contractsBannerViewModel.getBannerResource(), contractsBannerViewModel)
    }

    override fun addJalreMexCarouselGraphQL(jalreMexCardModel: JalreMexCardModel) {
        addCard(R.layout.tarot_homepage_shop_the_look, jalreMexCardModel)
    }

    override fun addJalreMexCarouselGraphQLLsrb(jalreMexCarouselViewModel: JalreMexSection) {
        addCard(R.layout.tarot_homepage_shop_the_look_section, jalreMexCarouselViewModel)
    }

    override fun addJalreMexCarouselGraphQLLsrbLegacy(jalreMexCarouselViewModel: LegacyJalreMexSection) {
        addCard(R.layout.tarot_homepage_shop_the_look_section_legacy, jalreMexCarouselViewModel)
    }

    override fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun addHomepageContentLegacy(homepageContentViewModel: ComponentViewModel) {
        addComponent(homepageContentViewModel)
    }

    override fun addHomepageContent(homepageContentViewModel: ComponentViewModel) {
        addComponent(homepageContentViewModel)
    }

    override fun addWelcomeBackBrick(welcomeBackBrickViewModel: TextComponent.TextViewModel) {
        addComponent(welcomeBackBrickViewModel)
    }

    /**
     * Drops every card, the spinner and the items-in-cart card with them.
     */
    override fun clean() {
        dataManager.clear()
        activityIndicator = null
        itemsInCartBrick = null
    }

    override fun addItemsInCart(cartSummaryViewModel: CartSummaryViewModel) {
        itemsInCartBrick = addCard(R.layout.tarot_homepage_items_in_cart, cartSummaryViewModel)
    }

    override fun removeItemsInCart() {
        itemsInCartBrick?.let { dataManager.removeBrick(it) }
        itemsInCartBrick = null
    }

    /**
     * One spinner at most, below the cards.
     */
    override fun addActivityIndicator() {
        if (activityIndicator == null) {
            val indicator = ActivityIndicatorBrick()
            activityIndicator = indicator
            dataManager.addLast(indicator)
        }
    }

    override fun removeActivityIndicator() {
        activityIndicator?.let { dataManager.removeBrick(it) }
        activityIndicator = null
    }

    override fun showAddToCartSnackbar(emoji: SnackbarConfig) {
        eldazaFragmentManager?.showSnackbar(emoji)
    }

    override fun updateDefaultJalreMexCarouselGraphQL(newPhotos: List<JalreMex.JalreMexPhoto>,
            jalreMexCarouselGraphQLViewModel: JalreMexCardModel) {
        jalreMexCarouselGraphQLViewModel.bindTags(newPhotos, requireContext())
    }

    override fun updateJalreMexCarouselGraphQLLsrb(newPhotos: List<JalreMex.JalreMexPhoto>,
            jalreMexCarouselGraphQLViewModelLsrb: JalreMexSection) {
        jalreMexCarouselGraphQLViewModelLsrb.updateItemCounts(newPhotos, requireContext())
    }

    /**
     * The cards were added one by one; the list is redrawn once they are all in.
     */
    override fun update() {
        dataManager.recyclerView?.adapter?.notifyDataSetChanged()
    }
}
