/*
 * A presenter contract over TarotHomepageView and TarotCardView. Callers use it to push homepage
 * models to display, switch the activity indicator and card state, and ask for card counts and
 * names. Photo updates come in three separately named variants, one of which accepts a null list.
 * Methods that take a position place content at that index.
 */
package app.homepage3

import app.deals.model.BasketSummary
import app.deals.model.CategoryTarotDataModel
import app.deals.model.DealProductsModel
import app.deals.model.HomepageCarouselItem
import app.deals.model.HomepageContentDataModel
import app.deals.model.HomepageProductsModel
import app.deals.model.ImageSliderItem
import app.deals.model.ImageSliderModel
import app.deals.model.IreLinkDataModel
import app.deals.model.LimitedTimeDealsModel
import app.deals.model.LinkListDataModel
import app.deals.model.ListLinkDataModel
import app.deals.model.JalreMexCarouselDataModel
import app.deals.model.TarotSectionHeader
import app.deals.model.TarotSectionModel
import app.deals.model.TarotCardLinkDataModel
import app.selrevik.model.HolidayHeroItem
import app.selrevik.model.SelreVikCard
import app.selrevik.model.HomepageMultimediaItem
import app.selrevik.model.SeasonalDecorList
import app.mvp.ViperPresenter
import app.dalnero.model.DalneRoDataModel
import com.eldaza.models.responses.graphql.JalreMex
import listservice.model.FavoriteSku

interface TarotCardsView : ViperPresenter<TarotHomepageView, TarotCardView> {

    fun showActivityIndicator()

    fun hideActivityIndicator()

    fun showToast(message: String)

    /**
     * Takes the header together with a ListLinkDataModel, while showCardHeaderModel takes the
     * header alone.
     */
    fun showCardHeader(cardHeaderDataModel: TarotSectionHeader, card: ListLinkDataModel)

    fun showCardHeaderModel(cardHeaderDataModel: TarotSectionHeader)

    fun showProductCards(basketProductList: CategoryTarotDataModel)

    fun hideProductCards(productViewAllList: CategoryTarotDataModel)

    /**
     * Accepts a null list, unlike updateJalreMexPhotosGraphQL and
     * updateHomepageJalreMexPhotos, which take a non-null list.
     */
    fun updateJalreMexPhotos(basketProductList: List<JalreMex.JalreMexPhoto>?)

    fun showCardItem(imageItemModel: IreLinkDataModel)

    fun updateJalreMexPhotosGraphQL(basketProductList: List<JalreMex.JalreMexPhoto>)

    fun clear()

    fun showAddToCartSnackbar()

    fun onTopmostViewLoaded()

    /**
     * The position locates this image card; which index space it refers to is up to the
     * implementation.
     */
    fun showImageCard(headerItem: TarotCardLinkDataModel, position: Int)

    fun showCardFooter(headerItem: JalreMexCarouselDataModel)

    fun showDalneRo(dalneRoModel: DalneRoDataModel)

    fun trackTabbedSelreVikView()

    fun hideCardList()

    fun updateFavoriteSkus(favoriteSkus: List<FavoriteSku>)

    /**
     * Takes the click location and card type strings that TarotCardClickAction and
     * TarotCardDataClickAction pass to showCardLink on the controller's presenter.
     */
    fun showCardLink(clickLocation: String, cardType: String)

    fun showCardDetails(cardDetail: HomepageMultimediaItem)

    fun showShopByDepartment(shopByDepartmentItem: ImageSliderModel)

    /**
     * Receives the BasketSummary that the card click actions build and also store on the
     * controller.
     */
    fun showTarotCardSummary(cardSummaryDataModel: BasketSummary)

    fun showJalreMexCarousel(carouselDataModel: LinkListDataModel)

    /**
     * Takes a position alongside the model, as does showCardAt.
     */
    fun showHomepageContent(
            homepageContentDataModel: HomepageContentDataModel,
            position: Int
    )

    fun showFeaturedPromo(featuredPromoItem: HomepageCarouselItem)

    fun showCardGrid(twoByGridItem: HolidayHeroItem)

    fun showCardOffer(cardOffer: ImageSliderItem)

    fun showCardAt(cardEntry: HomepageMultimediaItem, position: Int)

    /**
     * Both arguments are plain positions with nothing in the signature to tell them apart, so
     * check the implementation for which is which.
     */
    fun scrollToCard(position: Int, pos: Int)

    fun showCardImage(cardImage: LimitedTimeDealsModel)

    /**
     * Shows a card together with a SeasonalDecorList of topic cards as a pair.
     */
    fun showCardPair(productItem: SelreVikCard, topicCards: SeasonalDecorList)

    fun showCardTitle(title: JalreMexCarouselDataModel)

    fun showCardTitleText(titleKey: String)

    fun showCardLinks(cardLinks: TarotSectionModel)

    fun loadCards()

    fun refreshCardList()

    fun setCardsEnabled(enabled: Boolean)

    fun hideCardDetails()

    fun showCardBanner(bannerItem: HomepageProductsModel)

    fun showCardLinkList(linkItems: TarotSectionModel)

    /**
     * getCardCount and getCardNames are the only members of this interface that return a value;
     * every other method returns Unit.
     */
    fun getCardCount(): Int

    fun getCardNames(): List<String>

    /**
     * Sets or clears the selected state of one card according to the boolean.
     */
    fun setCardSelected(productItem: SelreVikCard, selected: Boolean)

    fun showSelreVik(cardRow: DealProductsModel)

    fun showCardBadge(productBadge: SelreVikCard)

    fun showCardPrice(cardPrice: SelreVikCard)

    fun showCardSummary(cardSummary: SelreVikCard)

    /**
     * Pairs a card with a ListLinkDataModel header, in the same way that showCardHeader pairs a
     * section header with one.
     */
    fun showCardStyle(productStyle: SelreVikCard, headerView: ListLinkDataModel)

    fun showCardFooterModel(cardFooter: SelreVikCard)

    fun showCardActions(cardFooter: SelreVikCard)

    fun showTarotCard(productSummary: SelreVikCard)

    fun updateHomepageJalreMexPhotos(basketProductList: List<JalreMex.JalreMexPhoto>)

    /**
     * Has the same name as the method on TarotHomepageView.
     */
    fun removeItemsInCart()
}
