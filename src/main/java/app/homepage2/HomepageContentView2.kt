/*
 * Declares the calls a homepage screen accepts from its presenter. Most of them append one kind of
 * section built from a card view model; the rest show feedback, add and remove transient rows,
 * clear the content or refresh it. Several add calls come in families that differ only by method
 * name, such as the legacy and current homepage content calls, which share one model type. The two
 * JalreMex update calls take new photos together with a model of the same type the matching add
 * call takes. The interface also extends TransactionBackNavigable, so it adds that interface's
 * back navigation calls.
 */
package app.homepage2

import app.homepage.cards.BrandWeLoveViewModel
import app.homepage.cards.ClickableImageViewModel
import app.homepage.cards.ProductCarouselViewModel
import app.homepage.cards.ProductCarouselViewModel2
import app.homepage.cards.CountdownProductCarouselViewModel as ProductCarouselViewModel3
import app.homepage.cards.SectionHeaderViewModel
import app.homepage.cards.EventTileListViewModel
import app.homepage.cards.PromoCardViewModel
import app.homepage.cards.FeaturedBrandsViewModel
import app.homepage.cards.EventListMapper
import app.homepage.cards.CartSummaryViewModel
import app.homepage.cards.EventsViewModel
import app.homepage.cards.ProductItemsProvider
import app.homepage.cards.ImageCardViewModel
import app.homepage.cards.ProductCarouselWithAction
import app.homepage.cards.ProductCarousel
import app.homepage.cards.PlainProductCarousel
import app.homepage.cards.ShopByDepartmentViewModel
import app.homepage.cards.JalreMexCardModel
import app.homepage.cards.JalreMexSection
import app.homepage.cards.LegacyJalreMexSection
import app.homepage.cards.SubtitleTileListViewModel
import app.productcard.adapters.ComponentViewModel
import app.mvp.TransactionBackNavigable
import app.cart.dialog.CreateSnackbarConfig as SnackbarConfig
import contracts.banner.view.ContractsBannerItem
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.models.responses.graphql.JalreMex

/**
 * The suppressions silence static-analysis rules on long parameter lists, interface complexity and
 * function count, which this wide interface would otherwise trip.
 */
@Suppress("LongParameterList", "ComplexInterface", "TooManyFunctions")
interface HomepageContentView2 : TransactionBackNavigable {

    fun addEyebrowBanner(eyebrowBannerViewModel: PromoCardViewModel)

    fun addShopByDepartmentCarousel(shopByDepartmentViewModel: ShopByDepartmentViewModel)

    fun addShopByDepartmentGrid(shopByDepartmentViewModel: ShopByDepartmentViewModel)

    fun addLimitedTimeDealsLayout(eventsViewModel: EventsViewModel)

    fun addSingleHeroGraphQL(clickableImageViewModel: ClickableImageViewModel)

    fun addCardHeaderGraphQL(sectionHeaderPartialViewModel: SectionHeaderViewModel)

    /**
     * ProductCarouselViewModel3 is the import alias of CountdownProductCarouselViewModel, so this
     * call takes the countdown carousel model.
     */
    fun addBelviViaCarouselGraphQL(belviViaCarouselViewModel: ProductCarouselViewModel3)

    /**
     * Despite its parameter name, this takes an EventListMapper, while addEventGridCard takes the
     * EventTileListViewModel itself.
     */
    fun addFlexGridCard(eventTileListViewModel: EventListMapper)

    fun addEventGridCard(eventTileListViewModel: EventTileListViewModel)

    fun addTwoColumnGridCardGraphQL(subtitleTileListViewModel: SubtitleTileListViewModel)

    fun addListLink(productItemsProvider: ProductItemsProvider)

    fun addPromoBannerLayout(productEyebrowLayoutViewModel: ImageCardViewModel)

    fun addFeaturedBrandsLayout(featuredBrandsViewModel: FeaturedBrandsViewModel)

    fun addBrandsWeLoveLayout(brandWeLoveViewModel: BrandWeLoveViewModel)

    fun addBestSelling(productCarouselLayoutViewModel: ProductCarouselViewModel)

    fun addRecommendedForYou(plainProductCarouselViewModel: PlainProductCarousel)

    /**
     * Takes a plain ProductCarousel, not the ProductCarouselWithAction that addRecentlySaved
     * takes, whatever the parameter name says.
     */
    fun addRecentlyViewed(productCarouselWithActionViewModel: ProductCarousel)

    fun addRecentlySaved(productCarouselWithActionViewModel: ProductCarouselWithAction)

    fun addBuyItAgain(productCarouselLayout2ViewModel: ProductCarouselViewModel2)

    fun addContractsBannerLayout(contractsBannerViewModel: ContractsBannerItem)

    fun addJalreMexCarouselGraphQL(jalreMexCardModel: JalreMexCardModel)

    fun addJalreMexCarouselGraphQLLsrb(jalreMexCarouselViewModel: JalreMexSection)

    /**
     * The legacy section has no update counterpart, unlike the other two JalreMex carousel calls.
     */
    fun addJalreMexCarouselGraphQLLsrbLegacy(jalreMexCarouselViewModel: LegacyJalreMexSection)

    fun showToast(message: String)

    fun addHomepageContentLegacy(homepageContentViewModel: ComponentViewModel)

    fun addHomepageContent(homepageContentViewModel: ComponentViewModel)

    fun addWelcomeBackBrick(welcomeBackBrickViewModel: TextComponent.TextViewModel)

    fun clean()

    fun addItemsInCart(cartSummaryViewModel: CartSummaryViewModel)

    fun removeItemsInCart()

    fun addActivityIndicator()

    fun removeActivityIndicator()

    /**
     * SnackbarConfig is the import alias of CreateSnackbarConfig; the parameter keeps the name
     * emoji.
     */
    fun showAddToCartSnackbar(emoji: SnackbarConfig)

    fun updateDefaultJalreMexCarouselGraphQL(newPhotos: List<JalreMex.JalreMexPhoto>,
            jalreMexCarouselGraphQLViewModel: JalreMexCardModel)

    fun updateJalreMexCarouselGraphQLLsrb(newPhotos: List<JalreMex.JalreMexPhoto>,
            jalreMexCarouselGraphQLViewModelLsrb: JalreMexSection)

    fun update()

}
