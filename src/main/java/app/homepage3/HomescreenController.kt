package app.homepage3

import app.auth.LoginStateProvider
import app.cart.basket.BasketRepository
import app.customer.model.BasketSummary
import app.dalnero.model.DalneRoDataModel
import app.deals.model.HomepageContentDataModel
import app.deals.model.HpCardDataModel
import app.deals.model.ImageSliderItem
import app.deals.model.ImageSliderModel
import app.deals.model.IreLinkDataModel
import app.deals.model.ListLinkDataModel
import app.deals.model.ListLinkItemDataModel
import app.deals.model.TarotCardDataModel
import app.deals.model.TarotItemInfo
import app.deals.model.TarotSectionModel
import app.favorites.BrareFenSource
import app.homepage2.BrareFenAddsErrorLogger
import app.homepage2.BrareFenRemovesErrorLogger
import app.homepage.cards.OnHeartClickConfig
import app.homepage.contractsbanner.ContractsBannerFragment
import app.selrevik.model.SelreVikCard
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.graphql.JalreMex.JalreMexPhoto
import com.facebook.drawee.view.SimpleDraweeView
import d.a.r.s2.cards.ProductDetails
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import listservice.model.FavoriteSku

/**
 * The home screen's interactor: the presenter asks it to load the cards, the repository hands it
 * what it loaded and it passes each card on to the presenter, and the card actions it is asked for
 * go to the router. The cards last shown are kept in the cache and shown first on the next load.
 * A product added to or removed from a list refreshes the hearts of the products shown.
 */
internal class HomescreenController(
    private val repository: TarotPhotosView,
    private val dataCache: HomeItemsHolder,
    val loginStateProvider: LoginStateProvider,
    brareFenChangeProvider: BrareFenSource,
    private val basketHelper: BasketRepository
) : HomeView {

    var presenter: TarotCardsView? = null
        private set
    private var router: TarotCardView? = null
    private var contentReady = false
    private var basket: BasketSummary? = null
    private var itemsInCart: app.deals.model.BasketSummary? = null
    private val compositeDisposable = CompositeDisposable()

    init {
        repository.bindView(this)
        brareFenChangeProvider.addedItems()
            .subscribe(RefreshOnFlagChange(this), BrareFenAddsErrorLogger.INSTANCE)
            .addTo(compositeDisposable)
        brareFenChangeProvider.removedItems()
            .subscribe(RefreshOnSessionEvent(this), BrareFenRemovesErrorLogger.INSTANCE)
            .addTo(compositeDisposable)
    }

    /**
     * The favourite status of the products the presenter shows is fetched again; it comes back
     * through setBelviVia.
     */
    fun refresh() {
        val skus = presenter?.getCardNames() ?: return
        if (skus.isNotEmpty()) {
            repository.showCardRows(skus.map { FavoriteSku(it) })
        }
    }

    override fun setPresenter(presenter: TarotCardsView) {
        this.presenter = presenter
    }

    override fun setRouter(router: TarotCardView?) {
        this.router = router
    }

    /**
     * The view is gone: requests still in flight are dropped.
     */
    override fun onViewDestroyed() {
        repository.clearCardList()
    }

    /**
     * Shows the cached cards, or the activity indicator when there are none, and asks for the
     * cards, then the eyebrow banner, and the basket of a signed-in customer. The cards go first:
     * their request clears the ones still in flight.
     */
    override fun fetchData() {
        presenter?.clear()
        val cachedCards = dataCache.items
        if (cachedCards.isEmpty()) {
            presenter?.showActivityIndicator()
        } else {
            showCards(cachedCards)
        }
        repository.showCardsLoading()
        repository.showEmptyState()
        if (loginStateProvider.isLoggedIn()) {
            repository.refreshCards()
        }
    }

    /**
     * The customer or the store changed: the cached cards no longer hold, so all is loaded again.
     */
    override fun refreshData() {
        dataCache.clearItems()
        contentReady = false
        fetchData()
    }

    override fun showTarotPage() {
        repository.showCardsLoading()
    }

    override fun setSections(sectionList: List<HpCardDataModel>) {
        presenter?.hideActivityIndicator()
        dataCache.setItems(sectionList)
        presenter?.clear()
        showCards(sectionList)
        contentReady = true
    }

    override fun isContentReady(): Boolean = contentReady

    /**
     * Each card becomes the section its display type shows (an image banner of several images the
     * hero carousel); a type without a section here is not shown.
     */
    private fun showCards(cards: List<HpCardDataModel>) {
        val presenter = presenter ?: return
        cards.forEachIndexed { position, card ->
            if (card.cardType == TarotModuleType.ITEMS_IN_CART.value) {
                basketHelper.checkLoggedOutCartEnabled(TarotCardClickAction(this, card))
                return@forEachIndexed
            }
            val items = card.itemCollection.mapIndexed { index, item -> TarotCardDataModel(item, card.getCardId(index)) }
            when (card.displayType) {
                HomeComponentType.CAROUSEL_COMPONENT.value, HomeComponentType.INERTIA_CAROUSEL.value ->
                    presenter.showCardLinks(TarotSectionModel(card.displayModel, items, false))
                HomeComponentType.GRID_COMPONENT.value, HomeComponentType.CASCADING_GRID.value ->
                    presenter.showCardLinkList(TarotSectionModel(card.displayModel, items, false))
                HomeComponentType.IMAGE_BANNER.value -> if (card.itemCollection.size > 1) {
                    presenter.showShopByDepartment(ImageSliderModel(card.itemCollection.mapIndexed { index, item ->
                        ImageSliderItem(item.url, card.getCardId(index), item.hexColor, item.imageIreid.toString(), item.endDate.ifEmpty { null })
                    }))
                } else card.itemCollection.firstOrNull()?.let { item ->
                    presenter.showCardItem(IreLinkDataModel(item.imageIreid, item.url, card.getCardId(0)))
                }
                HomeComponentType.PRODUCT_CTA.value -> card.itemCollection.firstOrNull()?.let { item ->
                    presenter.showHomepageContent(HomepageContentDataModel(item, card.getCardId(0)), position)
                }
                HomeComponentType.LIST_VIEW.value -> presenter.showCardHeader(
                    TarotSectionModel(card.displayModel, items, false).header,
                    ListLinkDataModel(card.itemCollection.mapIndexed { index, item ->
                        ListLinkItemDataModel(item.name, item.url, card.getCardId(index))
                    })
                )
                else -> Unit
            }
        }
    }

    /**
     * The holiday hub's cards, each shown as the section its module type holds.
     */
    override fun setPromoItems(tarotItems: List<SelreVikCard>) {
        val presenter = presenter ?: return
        presenter.hideActivityIndicator()
        presenter.clear()
        tarotItems.forEach { card ->
            when (card.type) {
                HomepageModuleType.HOMEPAGE_PRODUCT.value -> presenter.showCardFooterModel(card)
                HomepageModuleType.HOMEPAGE_SHOP_THE_LOOK_ROOM.value -> presenter.showCardActions(card)
                HomepageModuleType.HOMEPAGE_MULTIMEDIA_WITH_CTA_LINK.value -> presenter.showCardBadge(card)
                HomepageModuleType.HOMEPAGE_EVENT.value -> presenter.setCardSelected(card, false)
                HomepageModuleType.SEASONAL_DECOR.value -> presenter.showCardPair(card, card.getSeasonalDecors())
                else -> presenter.showCardSummary(card)
            }
        }
        contentReady = true
    }

    override fun setJalreMexPhotos(photos: List<JalreMexPhoto>) {
        presenter?.updateJalreMexPhotosGraphQL(photos)
    }

    override fun showJalreMexPhotos(photos: List<JalreMexPhoto>) {
        presenter?.updateJalreMexPhotos(photos)
    }

    override fun setHeaderData(dalneRoDataModels: DalneRoDataModel) {
        presenter?.showDalneRo(dalneRoDataModels)
    }

    /**
     * An empty basket takes the items-in-cart card off the screen.
     */
    override fun setComponentData(homePageViewModel: BasketSummary) {
        basket = homePageViewModel
        if ((homePageViewModel.itemsCount ?: 0) == 0) {
            presenter?.removeItemsInCart()
        } else {
            itemsInCart?.let(::fillItemsInCart)
        }
    }

    /**
     * The items-in-cart card's summary, as its click action builds it: it shows the basket's
     * count and total once the basket is loaded.
     */
    fun setItemsInCartDataModel(itemsInCartDataModel: app.deals.model.BasketSummary) {
        itemsInCart = itemsInCartDataModel
        fillItemsInCart(itemsInCartDataModel)
    }

    private fun fillItemsInCart(itemsInCartDataModel: app.deals.model.BasketSummary) {
        val basket = basket ?: return
        itemsInCartDataModel.numberOfProducts = basket.itemsCount ?: 0
        itemsInCartDataModel.totalBasketCost = basket.totalCostString.orEmpty()
    }

    /**
     * The cards are shown for this login and shipping state: the flags that asked for them are
     * reset.
     */
    fun clearSession() {
        repository.resetChangedFlags()
    }

    override fun setBelviVia(favoriteSkuListItems: List<FavoriteSku>) {
        presenter?.updateFavoriteSkus(favoriteSkuListItems)
    }

    /**
     * Opens a card's link.
     */
    override fun showError(error: String) {
        router?.showCardMessage(error)
    }

    /**
     * Opens a link as a web page.
     */
    override fun setLoginState(link: String) {
        router?.showCardCaption(link)
    }

    /**
     * A shop-the-look tag: the products like the tagged one.
     */
    override fun updateTimer(cardGuid: String, isTwelveDays: Boolean, millisecondsRemaining: Long) {
        router?.setCardText(cardGuid, isTwelveDays)
    }

    override fun setDalneRo(dalneRoDataModel: DalneRoDataModel) {
        router?.showCardSheetView(dalneRoDataModel)
    }

    override fun showFragment(fragment: ContractsBannerFragment) {
        router?.showCardMedia(fragment)
    }

    /**
     * A product card's image opens the product.
     */
    override fun bindImage(tarotItemInfo: TarotItemInfo<*>, simpleDraweeView: SimpleDraweeView) {
        router?.showCardImageView(tarotItemInfo, simpleDraweeView)
    }

    /**
     * A product's add-to-cart opens the product, where its options are chosen.
     */
    override fun setBanner(approvalTools: ProductDetails) {
        approvalTools.productUrl?.let { router?.showCardMessage(it) }
    }

    /**
     * A product's heart: the product is offered to the customer's lists.
     */
    override fun showAddToCart(heartClickConfig: OnHeartClickConfig) {
        router?.onProduct(WFProduct().apply {
            sku = heartClickConfig.sku
            name = heartClickConfig.name
        })
    }

    /**
     * The deals card's link opens the flash deals.
     */
    override fun hideLoading() {
        router?.resetCardView()
    }

    /**
     * The presenter is gone: nothing more is loaded for it.
     */
    override fun showLoading() {
        repository.clearCardList()
        compositeDisposable.clear()
        presenter = null
    }
}
