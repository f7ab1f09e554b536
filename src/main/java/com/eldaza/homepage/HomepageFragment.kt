package com.eldaza.homepage

import android.widget.Toast
import app.brick.carousel.ActivityIndicatorBrick
import app.brick.carousel.CarouselBrickModel
import app.cart.dialog.CreateSnackbarConfig as SnackbarConfig
import app.core.main.BR
import app.databinding26.brick.Brick
import app.homepage.cards.BrandWeLoveViewModel
import app.homepage.cards.CartSummaryViewModel
import app.homepage.cards.ClickableImageViewModel
import app.homepage.cards.CountdownProductCarouselViewModel as ProductCarouselViewModel3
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
import app.modules.bricks.models.ViewModelBrick
import app.mvp.RetainedPresenterFragment
import app.productcard.adapters.ComponentViewModel
import app.ui.ids3.BrickFactory
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.homepageuicomponents.homepagecontent.HomepageContentCenteredComponent
import com.eldaza.homepageuicomponents.homepagecontent.HomepageContentComponent
import com.eldaza.homepageuicomponents.homepagecontent.HomepageContentComponentLegacy
import com.eldaza.jossandmain.R
import com.eldaza.models.responses.graphql.JalreMex
import contracts.banner.view.ContractsBannerItem

/**
 * The home tab with the homepage toggle on: the view TarotHomepagePresenter fills. It keeps the
 * cards the presenter adds, in their order, and shows the activity indicator while the presenter
 * asks for it. Internal, as its presenter and retained state are.
 */
internal class HomepageFragment :
    RetainedPresenterFragment<JalreMexView, HomepageScreenView, HomepageInteractorFactory>(),
    HomepageContentView2 {

    /**
     * The cards the presenter added since it last cleaned the screen, in display order.
     */
    val homeItems = mutableListOf<Any>()

    /**
     * Draws a card just added last to homeItems, in the bricks the program shows such view models
     * with (as the toggle-off home tab does): components through the component brick factory,
     * lists of components as a component carousel (its header and action text the card's title and
     * link, and its callback), the contracts banner in the layout it picks, a card's header in the
     * arrow row, the tiles of an event or two-column grid each in a grid item the basket summary in its card and the eyebrow banner, the for-you shop-the-look section's photos each in its card. Cards that no brick
     * shows stay in homeItems only.
     */
    private fun draw(card: Any) {
        val bricks: List<Brick> = when (card) {
            is TextComponent.TextViewModel -> listOf(BrickFactory(card).createBrick())
            is ProductItemsProvider -> card.items.map { BrickFactory(it).createBrick() }
            is EventListMapper -> card.createEventItems().map { BrickFactory(it).createBrick() }
            is FeaturedBrandsViewModel -> card.brandImageViewModelList.map { BrickFactory(it).createBrick() }
            is EventsViewModel -> listOf(CarouselBrickModel(card.items, headerText = card.title,
                actionText = card.description, onActionClick = card.onActionTextClicked))
            is ShopByDepartmentViewModel -> listOf(CarouselBrickModel(card.items, headerText = card.title,
                actionText = card.ctaCopy, onActionClick = card.onSeeAllLinkClick))
            is BrandWeLoveViewModel -> listOf(CarouselBrickModel(card.brandImageViewModelList, headerText = card.title, actionText = card.linkText))
            is ProductCarouselViewModel -> listOf(CarouselBrickModel(card.productViewModels, headerText = card.dataModel.title,
                actionText = card.dataModel.ctaCopy, onActionClick = card.onActionTextClick))
            is PlainProductCarousel -> listOf(CarouselBrickModel(card.productViewModels, headerText = card.dataModel.title,
                actionText = card.dataModel.ctaCopy, onActionClick = card.onActionTextClick))
            is ProductCarousel -> listOf(CarouselBrickModel(card.productViewModels, headerText = card.dataModel.title,
                actionText = card.dataModel.ctaCopy, onActionClick = card.onActionTextClick))
            is ProductCarouselWithAction -> listOf(CarouselBrickModel(card.productViewModels, headerText = card.dataModel.title,
                actionText = card.dataModel.ctaCopy, onActionClick = card.onActionTextClick))
            is ProductCarouselViewModel2 -> listOf(CarouselBrickModel(card.productViewModels, headerText = card.dataModel.title,
                actionText = card.dataModel.ctaCopy, onActionClick = card.onActionTextClick))
            is ProductCarouselViewModel3 -> listOf(CarouselBrickModel(card.productViewModels, headerText = card.dataModel.title,
                actionText = card.dataModel.ctaCopy, onActionClick = card.onActionTextClick))
            is JalreMexCardModel -> listOf(CarouselBrickModel(card.jalreMexViewModels, headerText = card.title,
                actionText = card.subtitle, onScrollListener = card.onScrollListener, onActionClick = card.actionTextClickListener))
            is ContractsBannerItem -> listOf(ViewModelBrick.Builder(card.getBannerResource()).addViewModel(BR.viewModel, card).build())
            is SectionHeaderViewModel -> listOf(ViewModelBrick.Builder(R.layout.homepage_arrow_row).addViewModel(BR.viewModel, card).build())
            is EventTileListViewModel -> card.items.map {
                ViewModelBrick.Builder(R.layout.homepage_grid_item_container).addViewModel(BR.viewModel, it).build()
            }
            is SubtitleTileListViewModel -> card.items.map {
                ViewModelBrick.Builder(R.layout.homepage_tarot_grid_item).addViewModel(BR.viewModel, it).build()
            }
            is PromoCardViewModel -> listOf(ViewModelBrick.Builder(R.layout.homepage_shipping_detail).addViewModel(BR.viewModel, card).build())
            is HomepageContentComponentLegacy.ViewModel ->
                listOf(BrickFactory(card).createBrickOfType(R.layout.homepage_uicomponents_wrapper_homepage_content_legacy))
            is HomepageContentComponent.ViewModel ->
                listOf(BrickFactory(card).createBrickOfType(R.layout.homepage_uicomponents_wrapper_homepage_content))
            is HomepageContentCenteredComponent.ViewModel ->
                listOf(BrickFactory(card).createBrickOfType(R.layout.homepage_uicomponents_wrapper_homepage_content_centered))
            is JalreMexSection -> card.jalreMexViewModels.map {
                BrickFactory(it).createBrickOfType(R.layout.homepage_uicomponents_wrapper_homepage_shop_the_look_card)
            }
            is CartSummaryViewModel -> listOf(ViewModelBrick.Builder(R.layout.homepage_items_in_cart).addViewModel(BR.viewModel, card).build()
                .also { itemsInCartBrick = it })
            else -> return
        }
        dataManager.addLast(bricks)
    }

    /**
     * The one indicator brick, so removeActivityIndicator takes off exactly the one added.
     */
    private var activityIndicator: ActivityIndicatorBrick? = null

    /**
     * The basket summary's brick while it is shown, so removeItemsInCart takes it off.
     */
    private var itemsInCartBrick: Brick? = null

    override fun addEyebrowBanner(eyebrowBannerViewModel: PromoCardViewModel) {
        homeItems.add(eyebrowBannerViewModel)
        draw(eyebrowBannerViewModel)
    }

    override fun addShopByDepartmentCarousel(shopByDepartmentViewModel: ShopByDepartmentViewModel) {
        homeItems.add(shopByDepartmentViewModel)
        draw(shopByDepartmentViewModel)
    }

    override fun addShopByDepartmentGrid(shopByDepartmentViewModel: ShopByDepartmentViewModel) {
        homeItems.add(shopByDepartmentViewModel)
        draw(shopByDepartmentViewModel)
    }

    override fun addLimitedTimeDealsLayout(eventsViewModel: EventsViewModel) {
        homeItems.add(eventsViewModel)
        draw(eventsViewModel)
    }

    override fun addSingleHeroGraphQL(clickableImageViewModel: ClickableImageViewModel) {
        homeItems.add(clickableImageViewModel)
    }

    override fun addCardHeaderGraphQL(sectionHeaderPartialViewModel: SectionHeaderViewModel) {
        homeItems.add(sectionHeaderPartialViewModel)
        draw(sectionHeaderPartialViewModel)
    }

    override fun addBelviViaCarouselGraphQL(belviViaCarouselViewModel: ProductCarouselViewModel3) {
        homeItems.add(belviViaCarouselViewModel)
        draw(belviViaCarouselViewModel)
    }

    override fun addFlexGridCard(eventTileListViewModel: EventListMapper) {
        homeItems.add(eventTileListViewModel)
        draw(eventTileListViewModel)
    }

    override fun addEventGridCard(eventTileListViewModel: EventTileListViewModel) {
        homeItems.add(eventTileListViewModel)
        draw(eventTileListViewModel)
    }

    override fun addTwoColumnGridCardGraphQL(subtitleTileListViewModel: SubtitleTileListViewModel) {
        homeItems.add(subtitleTileListViewModel)
        draw(subtitleTileListViewModel)
    }

    override fun addListLink(productItemsProvider: ProductItemsProvider) {
        homeItems.add(productItemsProvider)
        draw(productItemsProvider)
    }

    override fun addPromoBannerLayout(productEyebrowLayoutViewModel: ImageCardViewModel) {
        homeItems.add(productEyebrowLayoutViewModel)
    }

    override fun addFeaturedBrandsLayout(featuredBrandsViewModel: FeaturedBrandsViewModel) {
        homeItems.add(featuredBrandsViewModel)
        draw(featuredBrandsViewModel)
    }

    override fun addBrandsWeLoveLayout(brandWeLoveViewModel: BrandWeLoveViewModel) {
        homeItems.add(brandWeLoveViewModel)
        draw(brandWeLoveViewModel)
    }

    override fun addBestSelling(productCarouselLayoutViewModel: ProductCarouselViewModel) {
        homeItems.add(productCarouselLayoutViewModel)
        draw(productCarouselLayoutViewModel)
    }

    override fun addRecommendedForYou(plainProductCarouselViewModel: PlainProductCarousel) {
        homeItems.add(plainProductCarouselViewModel)
        draw(plainProductCarouselViewModel)
    }

    override fun addRecentlyViewed(productCarouselWithActionViewModel: ProductCarousel) {
        homeItems.add(productCarouselWithActionViewModel)
        draw(productCarouselWithActionViewModel)
    }

    override fun addRecentlySaved(productCarouselWithActionViewModel: ProductCarouselWithAction) {
        homeItems.add(productCarouselWithActionViewModel)
        draw(productCarouselWithActionViewModel)
    }

    override fun addBuyItAgain(productCarouselLayout2ViewModel: ProductCarouselViewModel2) {
        homeItems.add(productCarouselLayout2ViewModel)
        draw(productCarouselLayout2ViewModel)
    }

    override fun addContractsBannerLayout(contractsBannerViewModel: ContractsBannerItem) {
        homeItems.add(contractsBannerViewModel)
        draw(contractsBannerViewModel)
    }

    override fun addJalreMexCarouselGraphQL(jalreMexCardModel: JalreMexCardModel) {
        homeItems.add(jalreMexCardModel)
        draw(jalreMexCardModel)
    }

    override fun addJalreMexCarouselGraphQLLsrb(jalreMexCarouselViewModel: JalreMexSection) {
        homeItems.add(jalreMexCarouselViewModel)
        draw(jalreMexCarouselViewModel)
    }

    override fun addJalreMexCarouselGraphQLLsrbLegacy(jalreMexCarouselViewModel: LegacyJalreMexSection) {
        homeItems.add(jalreMexCarouselViewModel)
    }

    override fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun addHomepageContentLegacy(homepageContentViewModel: ComponentViewModel) {
        homeItems.add(homepageContentViewModel)
        draw(homepageContentViewModel)
    }

    override fun addHomepageContent(homepageContentViewModel: ComponentViewModel) {
        homeItems.add(homepageContentViewModel)
        draw(homepageContentViewModel)
    }

    override fun addWelcomeBackBrick(welcomeBackBrickViewModel: TextComponent.TextViewModel) {
        homeItems.add(welcomeBackBrickViewModel)
        draw(welcomeBackBrickViewModel)
    }

    override fun clean() {
        homeItems.clear()
        dataManager.clear()
    }

    override fun addItemsInCart(cartSummaryViewModel: CartSummaryViewModel) {
        homeItems.add(cartSummaryViewModel)
        draw(cartSummaryViewModel)
    }

    override fun removeItemsInCart() {
        homeItems.removeAll { it is CartSummaryViewModel }
        itemsInCartBrick?.let { dataManager.removeBrick(it) }
        itemsInCartBrick = null
    }

    override fun addActivityIndicator() {
        val indicator = activityIndicator ?: ActivityIndicatorBrick().also { activityIndicator = it }
        dataManager.addLast(indicator)
    }

    override fun removeActivityIndicator() {
        activityIndicator?.let { dataManager.removeBrick(it) }
    }

    override fun showAddToCartSnackbar(emoji: SnackbarConfig) {
        eldazaFragmentManager?.showSnackbar(emoji)
    }

    /**
     * The shop-the-look card binds the tagged products of its new photos.
     */
    override fun updateDefaultJalreMexCarouselGraphQL(
        newPhotos: List<JalreMex.JalreMexPhoto>,
        jalreMexCarouselGraphQLViewModel: JalreMexCardModel
    ) {
        jalreMexCarouselGraphQLViewModel.bindTags(newPhotos, requireContext())
    }

    /**
     * The store's shop-the-look section counts the items of its new photos.
     */
    override fun updateJalreMexCarouselGraphQLLsrb(
        newPhotos: List<JalreMex.JalreMexPhoto>,
        jalreMexCarouselGraphQLViewModelLsrb: JalreMexSection
    ) {
        jalreMexCarouselGraphQLViewModelLsrb.updateItemCounts(newPhotos, requireContext())
    }

    override fun update() {
        dataManager.recyclerView?.adapter?.notifyDataSetChanged()
    }
}
