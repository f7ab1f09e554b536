package com.eldaza.tarot

import android.widget.Toast
import androidx.viewpager.widget.ViewPager
import app.brick.carousel.ActivityIndicatorBrick
import app.brick.carousel.CarouselBrickModel
import app.cart.dialog.CreateSnackbarConfig
import app.contracts.footer.ContractsBannerModel
import app.core.main.BR
import app.dalnero.view.DalneRoViewModel
import app.databinding26.brick.Brick
import app.databinding26.brick.Brick2
import app.belvivia.CmsBannerBrick
import app.home.widgets.BannerViewModel
import app.home.widgets.BelviViaCarouselModel
import app.home.widgets.CardCarouselModel
import app.home.widgets.CardHeaderViewModel
import app.home.widgets.FeaturedPromoViewHolder
import app.home.widgets.HomepageProductCarousel
import app.home.widgets.HomepageProductCarouselModel
import app.home.widgets.ImageSliderItemViewModel
import app.home.widgets.ImageSliderViewModel
import app.home.widgets.JalreMexCardSection
import app.home.widgets.JalreMexSection
import app.home.widgets.JalreMexTagSource
import app.home.widgets.LimitedTimeDealsSection
import app.home.widgets.TarotCartViewModel
import app.home.widgets.TarotCategoryViewModel
import app.homepage3.HomeSectionAdapter
import app.homepage3.TarotCardView
import app.homepage3.TarotCardsView
import app.homepage3.TarotHomepageView
import app.info.listeners.CarouselItems
import app.info.listeners.CountdownViewModel
import app.info.listeners.FlexGridCardViewModel
import app.info.listeners.JalreMexViewModel
import app.info.listeners.ProductCardItem
import app.info.listeners.ProductCarouselItem
import app.info.listeners.TarotCardItem
import app.info.listeners.TarotCardViewModel
import app.modules.bricks.models.ViewModelBrick
import app.mvp.RetainedPresenterFragment
import app.productcard.adapters.ComponentViewModel
import app.selrevik.model.HomepageImageData
import app.ui.ids3.BrickFactory
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.models.responses.graphql.JalreMex
import scribe.page.TrackablePage
import selrevik.model.TabbedSelreVikDataModel
import java.util.IdentityHashMap

/**
 * The home tab of the tabbed main screen, and one tab of the holiday hub (SelreVikTabsAdapter
 * sets its title and holiday). It is injected on attach: its page tracker is made from its
 * arguments, which the tab that opens it fills through setPreviousTrackerData beforehand, and its
 * presenter comes from its retained state. It is the presenter's view: it keeps the sections the
 * presenter adds, in their order, and shows the activity indicator while the presenter asks.
 */
class TarotFragment : RetainedPresenterFragment<TarotCardsView, TarotCardView, HomeSectionAdapter>(), TarotHomepageView {

    override lateinit var scribeTracker: TrackablePage

    /**
     * The holiday this tab shows; null for the home tab.
     */
    var tabbedSelreVikDataModel: TabbedSelreVikDataModel? = null

    /**
     * The sections the presenter added, in display order: view models, and header keys.
     */
    val homeItems = mutableListOf<Any>()

    /**
     * The bricks drawn for each section in homeItems (by the section itself), in display order.
     */
    private val sectionBricks = IdentityHashMap<Any, List<Brick>>()

    /**
     * Draws a section just added to homeItems: its bricks go before those of the next drawn
     * section after it, or last. Sections that no brick shows stay in homeItems only.
     */
    private fun draw(section: Any) {
        val bricks = bricksFor(section).ifEmpty { return }
        sectionBricks[section] = bricks
        val next = homeItems.drop(homeItems.indexOfFirst { it === section } + 1)
            .firstNotNullOfOrNull { sectionBricks[it]?.first() }
        if (next == null) {
            dataManager.addLast(bricks)
        } else {
            bricks.forEach { dataManager.addBrickBefore(next, it) }
        }
    }

    /**
     * The bricks the program shows such view models with: components through the component brick
     * factory, lists of components as a component carousel (its header and action text the
     * section's title and link, or subheader, and its callback), the free-shipping promo in the
     * shipping promo brick as the sales tab shows it, the contracts banner in the layout the banner
     * picks, the hero carousel in its banner brick, a card's header (its title and see-all link)
     * in the card header row, the cards of a two-column section each in a grid tile.
     */
    private fun bricksFor(section: Any): List<Brick> = when (section) {
        is TextComponent.TextViewModel -> listOf(BrickFactory(section).createBrick())
        is JalreMexTagSource -> section.getTags().map { BrickFactory(it).createBrick() }
        is FlexGridCardViewModel -> section.buildEventComponents().map { BrickFactory(it).createBrick() }
        is LimitedTimeDealsSection -> listOf(CarouselBrickModel(section.createEventComponents(), headerText = section.getTitle()))
        is TarotCategoryViewModel -> listOf(CarouselBrickModel(section.categoryImageViewModelList, headerText = section.title,
            actionText = section.linkText, onActionClick = { section.interactions.onLinkClick(section.linkClickLocation, section.linkUrl) }))
        is HomepageProductCarousel -> listOf(CarouselBrickModel(section.buildProductViewModels(requireContext()),
            headerText = section.carouselTitle, actionText = section.carouselSubtitle.orEmpty(), onActionClick = section.createClickAction()))
        is ProductCarouselItem -> listOf(CarouselBrickModel(section.getProductViewModels(requireContext()),
            headerText = section.getTitle(), actionText = section.getSubHeaderText(), onActionClick = section.createActionCallback()))
        is HomepageProductCarouselModel -> listOf(CarouselBrickModel(section.buildProductViewModels(), headerText = section.carouselTitle))
        is JalreMexViewModel -> listOf(CarouselBrickModel(section.jalreMexViewModels, headerText = section.headerText,
            actionText = section.linkText, onScrollListener = section.onScrollListener, onActionClick = section.actionTextClickListener))
        is JalreMexCardSection -> listOf(CarouselBrickModel(section.jalreMexViewModels, headerText = section.headerText,
            actionText = section.linkText, onScrollListener = section.onScrollListener, onActionClick = section.actionTextClickListener))
        is DalneRoViewModel -> listOf(Brick2.BrickBuilder(R.layout.shipping_promo_brick).addDefaultComponent()
            .setAttribute(BR.viewModel, section).build())
        is ImageSliderViewModel -> listOf(CmsBannerBrick(section))
        is ContractsBannerModel -> listOf(ViewModelBrick.Builder(section.bannerLayoutRes).addViewModel(BR.viewModel, section).build())
        is CardHeaderViewModel -> listOf(ViewModelBrick.Builder(R.layout.tarot_domain_card_header).addViewModel(BR.viewModel, section).build())
        is CardCarouselModel -> section.cards.map { ViewModelBrick.Builder(R.layout.tarot_domain_grid_tile).addViewModel(BR.viewModel, it).build() }
        else -> emptyList()
    }

    /**
     * The one indicator brick, so removeActivityIndicator takes off exactly the one added.
     */
    private var activityIndicator: ActivityIndicatorBrick? = null

    override fun addActivityIndicator() {
        val indicator = activityIndicator ?: ActivityIndicatorBrick().also { activityIndicator = it }
        dataManager.addLast(indicator)
    }

    override fun removeActivityIndicator() {
        activityIndicator?.let { dataManager.removeBrick(it) }
    }

    override fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun removeItemsInCart() {
        homeItems.removeAll { it is TarotCartViewModel }
    }

    override fun update() {
        dataManager.recyclerView?.adapter?.notifyDataSetChanged()
    }

    override fun showAddToCartSnackbar() {
        eldazaFragmentManager?.showSnackbar(CreateSnackbarConfig(getString(R.string.tarot_homepage_added_to_cart)))
    }

    override fun clean() {
        homeItems.clear()
        sectionBricks.clear()
        dataManager.clear()
    }

    override fun updateJalreMexCarouselGraphQL(photos: List<JalreMex.JalreMexPhoto?>?, jalreMexSection: JalreMexViewModel) {
        photos?.let { jalreMexSection.showTagList(it.filterNotNull(), requireContext()) }
    }

    override fun updateJalreMexCarousel(photos: List<JalreMex.JalreMexPhoto?>?, jalreMexSection: JalreMexCardSection) {
        photos?.let { jalreMexSection.bindTags(it.filterNotNull(), requireContext()) }
    }

    override fun updateHomepageJalreMexCarousel(photos: List<JalreMex.JalreMexPhoto?>?, jalreMexSection: JalreMexSection) {
        photos?.let { jalreMexSection.bindTags(it.filterNotNull(), requireContext()) }
    }

    /**
     * A holiday hub tab opens the hub's tab of that theme: the hub's pager holds its tabs.
     */
    override fun changeSelreVikTab(tabSelected: Int) {
        val pager = view?.parent as? ViewPager ?: return
        val position = parentFragmentManager.fragments.filterIsInstance<TarotFragment>()
            .indexOfFirst { it.tabbedSelreVikDataModel?.themeId == tabSelected }
        if (position >= 0) {
            pager.currentItem = position
        }
    }

    override fun addCardHeader(cardHeader: CardHeaderViewModel) {
        homeItems.add(cardHeader)
        draw(cardHeader)
    }

    override fun addItemsInCart(viewModel: TarotCartViewModel) {
        homeItems.add(viewModel)
    }

    override fun addShopByDepartmentLayout(shopByDepartmentViewModel: TarotCategoryViewModel) {
        homeItems.add(shopByDepartmentViewModel)
        draw(shopByDepartmentViewModel)
    }

    override fun addTwoColumnShopByDepartmentLayout(shopByDepartmentViewModel: CardCarouselModel) {
        homeItems.add(shopByDepartmentViewModel)
        draw(shopByDepartmentViewModel)
    }

    override fun addHeroCarouselLayout(heroCarousel: ImageSliderViewModel) {
        homeItems.add(heroCarousel)
        draw(heroCarousel)
    }

    override fun addContractsBannerLayout(contractsBannerDataModel: ContractsBannerModel) {
        homeItems.add(contractsBannerDataModel)
        draw(contractsBannerDataModel)
    }

    override fun addPromoBannerLayout(promoBannerViewModel: BannerViewModel) {
        homeItems.add(promoBannerViewModel)
    }

    override fun addDalneRoLayout(dalneRoViewModel: DalneRoViewModel) {
        homeItems.add(0, dalneRoViewModel)
        draw(dalneRoViewModel)
    }

    override fun addLimitedTimeDealsLayout(limitedTimeDealsViewModel: LimitedTimeDealsSection) {
        homeItems.add(limitedTimeDealsViewModel)
        draw(limitedTimeDealsViewModel)
    }

    override fun addBrandsWeLoveLayout(brandsSliderViewModel: TarotCategoryViewModel) {
        homeItems.add(brandsSliderViewModel)
        draw(brandsSliderViewModel)
    }

    override fun addWelcomeBackBrick(welcomeBackViewModel: TextComponent.TextViewModel) {
        homeItems.add(welcomeBackViewModel)
        draw(welcomeBackViewModel)
    }

    override fun addHomepageProductCarousel(homepageProductCarousel: HomepageProductCarousel) {
        homeItems.add(homepageProductCarousel)
        draw(homepageProductCarousel)
    }

    override fun addHomepageProductATCCarousel(productCarouselModel: HomepageProductCarouselModel) {
        homeItems.add(productCarouselModel)
        draw(productCarouselModel)
    }

    override fun addHomepageProductCarouselGraphQL(carouselItem: ProductCarouselItem) {
        homeItems.add(carouselItem)
        draw(carouselItem)
    }

    override fun addHeader(headerKey: String) {
        homeItems.add(headerKey)
    }

    override fun addFeaturedPromo(homepageCarouselItem: FeaturedPromoViewHolder, position: Int) {
        homeItems.add(position.coerceIn(0, homeItems.size), homepageCarouselItem)
    }

    override fun addFlexGridCard(flexGridCard: FlexGridCardViewModel) {
        homeItems.add(flexGridCard)
        draw(flexGridCard)
    }

    override fun addFeaturedPromoGraphQL(component: TarotCardItem, position: Int) {
        homeItems.add(position.coerceIn(0, homeItems.size), component)
    }

    override fun addCardHeaderGraphQL(cardHeader: TarotCardViewModel) {
        homeItems.add(cardHeader)
    }

    override fun addSingleHeroImage(imageSliderItem: ImageSliderItemViewModel) {
        homeItems.add(imageSliderItem)
    }

    override fun addJalreMexCarouselGraphQL(carResponse: JalreMexViewModel) {
        homeItems.add(carResponse)
        draw(carResponse)
    }

    override fun addHomepageJalreMexCarousel(jalreMexSection: JalreMexSection) {
        homeItems.add(jalreMexSection)
    }

    override fun addJalreMexCarousel(jalreMexSection: JalreMexCardSection) {
        homeItems.add(jalreMexSection)
        draw(jalreMexSection)
    }

    override fun addBelviViaCarouselGraphQL(belviViaCarouselItem: CountdownViewModel) {
        homeItems.add(belviViaCarouselItem)
        draw(belviViaCarouselItem)
    }

    override fun addBelviViaCarousel(belviViaCarouselItem: BelviViaCarouselModel) {
        homeItems.add(belviViaCarouselItem)
        draw(belviViaCarouselItem)
    }

    override fun addListLink(jalreMexTagSource: JalreMexTagSource) {
        homeItems.add(jalreMexTagSource)
        draw(jalreMexTagSource)
    }

    override fun addSingleHeroGraphQL(imageCardViewModel: ProductCardItem?) {
        imageCardViewModel?.let { homeItems.add(it) }
    }

    override fun addTwoColumnGridCard(imageCardViewModel: CardCarouselModel?) {
        imageCardViewModel?.let { homeItems.add(it); draw(it) }
    }

    override fun addSelreVikHeroImage(imageCardViewModel: HomepageImageData?) {
        imageCardViewModel?.let { homeItems.add(it) }
    }

    override fun addSelreVikEventGridCard(imageCardViewModel: CarouselItems?) {
        imageCardViewModel?.let { homeItems.add(it) }
    }

    override fun addUIComponent(twoByTwoGridViewModel: ComponentViewModel) {
        homeItems.add(twoByTwoGridViewModel)
    }

    override fun addHomepageContent(homepageContentViewModel: ComponentViewModel, position: Int) {
        homeItems.add(position.coerceIn(0, homeItems.size), homepageContentViewModel)
    }
}
