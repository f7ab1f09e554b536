package app.homepage3

import app.info.listeners.CountdownViewModel
import app.info.listeners.FlexGridCardViewModel
import app.info.listeners.ProductCardItem
import app.info.listeners.ProductCarouselItem
import app.info.listeners.JalreMexViewModel
import app.info.listeners.TarotCardItem
import app.info.listeners.TarotCardViewModel
import app.info.listeners.CarouselItems
import app.home.widgets.BannerViewModel
import app.home.widgets.CardCarouselModel
import app.home.widgets.CardHeaderViewModel
import app.home.widgets.FeaturedPromoViewHolder
import app.home.widgets.BelviViaCarouselModel
import app.home.widgets.HomepageProductCarousel
import app.home.widgets.HomepageProductCarouselModel
import app.home.widgets.ImageSliderItemViewModel
import app.home.widgets.ImageSliderViewModel
import app.home.widgets.LimitedTimeDealsSection
import app.home.widgets.JalreMexCardSection
import app.home.widgets.JalreMexSection
import app.home.widgets.JalreMexTagSource
import app.home.widgets.TarotCategoryViewModel
import app.home.widgets.TarotCartViewModel
import app.selrevik.model.HomepageImageData
import app.contracts.footer.ContractsBannerModel
import app.productcard.adapters.ComponentViewModel
import app.dalnero.view.DalneRoViewModel
import app.mvp.TransactionBackNavigable
import app.tracking2.ScribeTrackerProvider
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.models.responses.graphql.JalreMex

/**
 * Homepage view contract. It also takes transaction back navigation and supplies a Scribe tracker
 * through its parents. The three shop-the-look update methods differ only in section type, and
 * both the photo list and its elements may be null.
 */
interface TarotHomepageView : TransactionBackNavigable, ScribeTrackerProvider {
    fun addActivityIndicator()

    fun removeActivityIndicator()

    /**
     * Same signature as TarotCardsView.showToast, so a message can be forwarded unchanged.
     */
    fun showToast(message: String)

    /**
     * Mirrors TarotCardsView.removeItemsInCart.
     */
    fun removeItemsInCart()

    fun topmostViewLoaded()

    /**
     * Updates all viewModels on the homepage
     */
    fun update()

    fun showAddToCartSnackbar()

    fun clean()

    /**
     * Updates the JalreMexViewModel with new photos
     *
     * @param photos
     * New Product details
     * @param jalreMexSection
     */
    fun updateJalreMexCarouselGraphQL(
        photos: List<JalreMex.JalreMexPhoto?>?,
        jalreMexSection: JalreMexViewModel
    )

    /**
     * Updates the JalreMexCardSection with new photos
     *
     * @param photos
     * New Product details
     * @param jalreMexSection
     */
    fun updateJalreMexCarousel(
        photos: List<JalreMex.JalreMexPhoto?>?,
        jalreMexSection: JalreMexCardSection
    )

    /**
     * Updates the JalreMexSection with new photos
     *
     * @param photos
     * New Product details
     * @param jalreMexSection
     */
    fun updateHomepageJalreMexCarousel(
        photos: List<JalreMex.JalreMexPhoto?>?,
        jalreMexSection: JalreMexSection
    )

    fun changeSelreVikTab(tabSelected: Int)

    /**
     * Add the card header
     *
     * @param cardHeader
     * the header for the card list
     */
    fun addCardHeader(cardHeader: CardHeaderViewModel)

    /**
     * Add the items in cart view model
     *
     * @param viewModel
     * the view model for the items in cart
     */
    fun addItemsInCart(viewModel: TarotCartViewModel)

    /**
     * Add the shop by department layout
     *
     * @param shopByDepartmentViewModel
     * the view model for the shop by department layout
     */
    fun addShopByDepartmentLayout(shopByDepartmentViewModel: TarotCategoryViewModel)

    /**
     * Add the two column shop by department layout
     *
     * @param shopByDepartmentViewModel
     * the view model for the two column layout
     */
    fun addTwoColumnShopByDepartmentLayout(shopByDepartmentViewModel: CardCarouselModel)

    /**
     * Add the hero carousel layout
     *
     * @param heroCarousel
     * the hero carousel view model
     */
    fun addHeroCarouselLayout(heroCarousel: ImageSliderViewModel)

    /**
     * Add the contracts banner layout
     *
     * @param contractsBannerDataModel
     * the banner for contracts members
     */
    fun addContractsBannerLayout(contractsBannerDataModel: ContractsBannerModel)

    /**
     * Add the promo banner layout
     *
     * @param promoBannerViewModel
     * the promo banner view model
     */
    fun addPromoBannerLayout(promoBannerViewModel: BannerViewModel)

    /**
     * Add the shipping promo layout
     *
     * @param dalneRoViewModel
     * the shipping promo view model
     */
    fun addDalneRoLayout(dalneRoViewModel: DalneRoViewModel)

    fun addLimitedTimeDealsLayout(limitedTimeDealsViewModel: LimitedTimeDealsSection)

    /**
     * Add the brands we love layout
     *
     * @param brandsSliderViewModel
     * the view model for the brands layout
     */
    fun addBrandsWeLoveLayout(brandsSliderViewModel: TarotCategoryViewModel)

    /**
     * Add a welcome back message
     *
     * @param welcomeBackViewModel
     * a TextComponent view model with the message
     */
    fun addWelcomeBackBrick(welcomeBackViewModel: TextComponent.TextViewModel)

    /**
     * Add the HomepageProductCarousel to the feed
     *
     * @param homepageProductCarousel
     * the carousel for the products
     */
    fun addHomepageProductCarousel(homepageProductCarousel: HomepageProductCarousel)

    /**
     * Add the product carousel with add to cart to the feed
     *
     * @param productCarouselModel
     * the carousel for the products
     */
    fun addHomepageProductATCCarousel(productCarouselModel: HomepageProductCarouselModel)

    /**
     * Add the GraphQL product carousel to the feed
     *
     * @param carouselItem
     * the carousel for the products
     */
    fun addHomepageProductCarouselGraphQL(carouselItem: ProductCarouselItem)

    /**
     * Takes a key string rather than a view model, unlike the other add methods.
     */
    fun addHeader(headerKey: String)

    /**
     * Both featured promo variants take a position with the model, as does addHomepageContent.
     */
    fun addFeaturedPromo(homepageCarouselItem: FeaturedPromoViewHolder, position: Int)

    fun addFlexGridCard(flexGridCard: FlexGridCardViewModel)

    fun addFeaturedPromoGraphQL(component: TarotCardItem, position: Int)

    /**
     * Add the GraphQL card header
     */
    fun addCardHeaderGraphQL(cardHeader: TarotCardViewModel)

    /**
     * Takes a non-null model, while addSingleHeroGraphQL takes a nullable ProductCardItem.
     */
    fun addSingleHeroImage(imageSliderItem: ImageSliderItemViewModel)

    /**
     * Add the GraphQL shop the look carousel
     *
     * @param carResponse
     * the carousel for the shop the look room
     */
    fun addJalreMexCarouselGraphQL(carResponse: JalreMexViewModel)

    /**
     * Add the homepage shop the look carousel
     *
     * @param jalreMexSection
     * the carousel for the shop the look room
     */
    fun addHomepageJalreMexCarousel(jalreMexSection: JalreMexSection)

    /**
     * Add the shop the look carousel
     *
     * @param jalreMexSection
     * the carousel for the shop the look room
     */
    fun addJalreMexCarousel(jalreMexSection: JalreMexCardSection)

    /**
     * Separate entry points rather than overloads. The GraphQL variant takes a CountdownViewModel
     * and the other takes a BelviViaCarouselModel.
     */
    fun addBelviViaCarouselGraphQL(belviViaCarouselItem: CountdownViewModel)
    fun addBelviViaCarousel(belviViaCarouselItem: BelviViaCarouselModel)

    /**
     * Receives a JalreMexTagSource, not a link model.
     */
    fun addListLink(jalreMexTagSource: JalreMexTagSource)

    /**
     * Add the GraphQL single hero image
     *
     * @param imageCardViewModel
     * the single hero view model
     */
    fun addSingleHeroGraphQL(imageCardViewModel: ProductCardItem?)

    /**
     * addSingleHeroGraphQL, addTwoColumnGridCard, addSelreVikHeroImage and
     * addSelreVikEventGridCard all accept null, so implementations must handle it.
     */
    fun addTwoColumnGridCard(imageCardViewModel: CardCarouselModel?)

    /**
     * Add the holiday hub hero image
     *
     * @param imageCardViewModel
     * the hero image data
     */
    fun addSelreVikHeroImage(imageCardViewModel: HomepageImageData?)

    /**
     * Add the holiday hub event grid card
     */
    fun addSelreVikEventGridCard(imageCardViewModel: CarouselItems?)

    /**
     * Add a UI component
     *
     * @param twoByTwoGridViewModel
     * the component view model to add
     */
    fun addUIComponent(twoByTwoGridViewModel: ComponentViewModel)

    /**
     * Add homepage content at a position
     *
     * @param homepageContentViewModel
     * the component view model to add
     */
    fun addHomepageContent(homepageContentViewModel: ComponentViewModel, position :Int)
}
