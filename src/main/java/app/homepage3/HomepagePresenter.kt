/*
 * Presenter that turns homepage data models into view models, hands them to the attached view, and
 * routes user interactions to tracking calls on tracker and then to the interactor. attachView
 * stores the view, resumes the countdown and subscribes to login state, which makes the interactor
 * fetch or refresh data; detachView and destroy undo these steps. Most show methods build one view
 * model around an anonymous interaction object whose click handlers end in trackAndNavigate, then
 * pass it through view?, so nothing reaches the screen while no view is attached. Carousel models
 * are kept in two lists so updateFavoriteSkus can refresh their hearts and getCardNames can
 * collect product ids, and clear() empties both. Three single fields hold the latest Jalre
 * carousel models so the photo update methods can reach them.
 */
package app.homepage3

import android.content.res.Resources
import app.auth.CustomerStore
import app.auth.LoginState
import app.auth.LoginStateProvider
import app.contracts.footer.ContractsBannerModel
import app.contracts.footer.ContractsBannerModel.BannerInteractions as ContractsBannerInteractions
import app.deals.model.AddToCartProductItem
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
import app.deals.model.TarotCardLinkDataModel
import app.deals.model.TarotItemInfo
import app.deals.model.TarotSectionHeader
import app.deals.model.TarotSectionModel
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.TitleTextStyle as TextComponentStyle
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.featuretoggles.FeatureTogglesHelper
import app.home.widgets.B2bPerksTiles
import app.home.widgets.B2bPerksTiles.B2bPerksInteractions
import app.home.widgets.BannerViewModel
import app.home.widgets.BannerViewModel.BannerInteractions
import app.home.widgets.CardCarouselModel
import app.home.widgets.CardHeaderViewModel
import app.home.widgets.CardHeaderViewModel.CardHeaderInteractions
import app.home.widgets.CarouselCardViewModel.CarouselCardInteractions
import app.home.widgets.FeaturedPromoViewHolder
import app.home.widgets.FeaturedPromoViewHolder.FeaturedPromoInteractions
import app.home.widgets.BelviViaCarouselModel
import app.home.widgets.BelviViaCarouselModel.BelviViaInteractions
import app.homepage.cards.OnHeartClickConfig as HeartClickConfig
import app.home.widgets.HomepageProductCarousel
import app.home.widgets.HomepageProductCarousel.HomepageCarouselInteractions
import app.home.widgets.HomepageProductCarouselModel
import app.home.widgets.HomepageProductCarouselModel.ProductCarouselInteractions as AtcCarouselInteractions
import app.home.widgets.ImageSliderItemViewModel
import app.home.widgets.ImageSliderItemViewModel.ImageSliderInteractions
import app.home.widgets.ImageSliderViewModel
import app.home.widgets.LimitedTimeDealsSection
import app.home.widgets.LimitedTimeDealsSection.LimitedTimeDealsInteractions
import app.home.widgets.JalreMexCardSection
import app.home.widgets.JalreMexCardSection.JalreMexCardInteractions
import app.home.widgets.JalreMexSection
import app.home.widgets.JalreMexSection.JalreMexSectionInteractions
import app.home.widgets.TarotCartViewModel
import app.home.widgets.TarotCartViewModel.CartInteractions
import app.home.widgets.TarotCategoryViewModel
import app.home.widgets.TarotCategoryViewModel.CategoryInteractions
import app.home.widgets.TileListFactory
import app.home.widgets.TileListFactory.TileInteractions
import app.imagecard.ImageCardComponent2
import app.info.listeners.CarouselItems
import app.info.listeners.CardItemsBuilder
import app.info.listeners.CardItemsBuilder.CardItemClickListener
import app.info.listeners.CountdownViewModel
import app.info.listeners.CountdownViewModel.CountdownInteractions
import app.info.listeners.TarotItemViewModel.ItemInteractions
import app.info.listeners.FlexGridCardViewModel
import app.info.listeners.ProductCardItem
import app.info.listeners.ProductCardItem.ProductCardClickListener
import app.info.listeners.ProductCarouselItem
import app.info.listeners.ProductCarouselItem.ProductCarouselInteractions
import app.info.listeners.JalreMexViewModel
import app.info.listeners.JalreMexViewModel.JalreMexInteractions
import app.info.listeners.TarotCardItem
import app.info.listeners.TarotCardItem.TarotCardClickListener
import app.info.listeners.TarotCardViewModel
import app.info.listeners.TarotCardViewModel.TarotCardInteractions
import app.lists.rename.Logger
import app.mvp.BackNavigable
import app.mvp.ScribePageViewPresenter
import app.mvp.ViperRouter
import app.price.PriceFormatter
import d.a.r.s2.cards.ProductDetails
import app.resources6.StoreConfig
import app.permission.primer.AppPreferences
import app.dalnero.model.DalneRoDataModel
import app.dalnero.view.DalneRoViewModel
import app.dalnero.view.DalneRoViewModel.DalneRoListener
import app.tracking.TransactionToken
import app.tracking2.ScribeDependencies
import app.ui.countdown.CountdownTicker
import app.homepage.contractsbanner.ContractsBannerFragment
import app.selrevik.model.HolidayEventGrid
import app.selrevik.model.HolidayHeroItem
import app.selrevik.model.SelreVikCard
import app.selrevik.model.HomepageMultimediaItem
import app.selrevik.model.ItemList2
import app.selrevik.model.SeasonalDecorList
import selrevik.model.TabbedSelreVikDataModel
import listservice.model.FavoriteSku
import listservice.util.FavoriteStatusChecker
import com.facebook.drawee.view.SimpleDraweeView
import com.eldaza.homepageuicomponents.homepagecenteredheader.HomepageCenteredHeaderComponentLegacy
import com.eldaza.homepageuicomponents.homepagecontent.HomepageContentComponentLegacy
import com.eldaza.models.responses.graphql.JalreMex
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * Handles the events of the homepage container component
 */
class HomepagePresenter(
    private val interactor: HomeView,
    private val tracker: TarotTracker,
    private val resources: Resources,
    private val priceFormatter: PriceFormatter,
    private val trackingInfo: TransactionToken,
    private val customerProvider: CustomerStore,
    private val tarotInViewTrackingHelper: TarotClickTracker,
    private val countdownInteractor: CountdownTicker,
    private val storeFeatureProvider: StoreConfig,
    private val globalPreferenceStore: AppPreferences,
    private val loginStateProvider: LoginStateProvider,
    private val tabbedSelreVikDataModel: TabbedSelreVikDataModel?,
    networkThread: Scheduler,
    uiThread: Scheduler,
    featureTogglesHelper: FeatureTogglesHelper,
    scribeEventHelper: ScribeDependencies
) : ScribePageViewPresenter(networkThread, uiThread, featureTogglesHelper, scribeEventHelper), TarotCardsView {

    /**
     * Legacy carousels whose hearts updateFavoriteSkus refreshes. Entries are appended, and clear()
     * empties this list.
     */
    private val favoriteableViewModelList = mutableListOf<HomepageProductCarousel>()
    /**
     * Carousels that refresh themselves through updateFavorites. Their productIds also feed
     * getCardNames. Entries are appended, and clear() empties this list.
     */
    private val favoriteableViewModelListGraphQL = mutableListOf<ProductCarouselItem>()
    /**
     * Set by showCardFooter and replaced on each call; updateJalreMexPhotos reaches a carousel
     * only while this is non-null.
     */
    private var jalreMexCarouselViewModel: JalreMexCardSection? = null
    /**
     * Set by showCardActions and replaced on each call; read only by updateJalreMexPhotosGraphQL.
     */
    private var jalreMexCarouselViewModelGraphQL: JalreMexViewModel? = null
    /**
     * Set by showCardTitle and replaced on each call; read only by updateHomepageJalreMexPhotos.
     */
    private var lsrbJalreMexCarouselViewModelLegacy: JalreMexSection? = null
    /**
     * Set in attachView and nulled in detachView. Every use goes through ?. or let, so calls made
     * while it is null change nothing on screen.
     */
    private var view: TarotHomepageView? = null
    /**
     * Last login flag seen on the stream, starting at false. handleLoginStateChanged compares each
     * new state against it.
     */
    private var isLoggedIn = false
    /**
     * Latest model from showDalneRo. clear() leaves it set, and the onSelected handler in
     * showJalreMexCarousel reads it.
     */
    private var dalneRoDataModel: DalneRoDataModel? = null
    /**
     * Holds the login subscription. detachView calls clear() so a later attachView can add to it
     * again, while destroy calls dispose().
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Runs at construction, so the interactor knows this presenter before any view is attached.
     */
    init {
        interactor.setPresenter(this)
    }

    /**
     * Compares against the last seen flag, not against whether this is the first emission. With
     * isLoggedIn starting false, a first state of logged out calls fetchData, and a first state of
     * logged in counts as a change and calls refreshData. A repeated state, such as logged in
     * twice in a row, calls fetchData again.
     */
    private fun handleLoginStateChanged(loginState: LoginState) {
        val isNotInitialState = isLoggedIn != loginState.isLoggedIn
        if (isNotInitialState) {
            interactor.refreshData()
        } else {
            interactor.fetchData()
        }
        // Updated only after the call so the comparison above uses the previous value.
        isLoggedIn = loginState.isLoggedIn
    }

    /**
     * The error is mapped with TAG and PACKAGE_NAME and logged at info level. Nothing is rethrown,
     * and the login stream stays ended until attachView subscribes again.
     */
    private fun logLoginStateError(error: Throwable) {
        val msg = "error observing login state"
        val message = msg
        val networkError = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, msg, error)
        Logger.info(TAG, message, networkError)
    }

    /**
     * If attachView runs twice without detachView in between, two login subscriptions sit in
     * compositeDisposable and each login change is handled twice.
     */
    override fun attachView(view: TarotHomepageView, router: TarotCardView?) {
        this.view = view as TarotHomepageView
        interactor.setRouter(router as TarotCardView?)

        // Matched by stop() in detachView and clear() in destroy. Models built with
        // countdownInteractor share this one instance.
        countdownInteractor.resume()

        // This subscription lives in compositeDisposable until detachView() or destroy(). After
        // an onError the stream is finished, and later login changes are not seen until attachView
        // subscribes again.
        loginStateProvider.loginStateStream()
            .subscribe(
                { loginState -> handleLoginStateChanged(loginState) },
                { error -> logLoginStateError(error) }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Drops the view, tells the interactor, stops the countdown and clears subscriptions. The
     * favorite lists, the Jalre fields and dalneRoDataModel are left as they are.
     */
    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
        countdownInteractor.stop()
        compositeDisposable.clear()
    }

    override fun loadCards() {
        interactor.showTarotPage()
    }

    /**
     * Refreshes hearts in two ways. For each legacy carousel, the product at index i of
     * dataModel.homepageProducts is matched by linkUrl against products, and the result goes to
     * productViewModels[i], so both lists must share order and productViewModels must be at least
     * as long, or indexing throws. For example, if homepageProducts[2].linkUrl matches a sku,
     * productViewModels[2]'s heart is set to favorited, and a non-matching product is set to not
     * favorited. Each carousel in the other list updates itself from the same products.
     */
    override fun updateFavoriteSkus(products: List<FavoriteSku>) {
        favoriteableViewModelList.forEach {
            it.dataModel.homepageProducts.forEachIndexed { idx, homepageProduct ->
                val productCardComponent = it.productViewModels[idx]

                // A null button model means that card shows no heart, so it is skipped.
                val product = productCardComponent.getFavoritesButtonViewModel()
                if (product != null) {
                    product.isFavorited = FavoriteStatusChecker.isFavorited(
                        homepageProduct.linkUrl, favoriteSkus = products
                    )
                }
            }
        }

        favoriteableViewModelListGraphQL.forEach { it.updateFavorites(products) }
    }

    /**
     * Builds a countdown carousel on the same countdownInteractor that attachView resumes and
     * detachView stops. Item actions and image binds go through trackAndNavigate and
     * bindProductView.
     */
    override fun showTarotCard(tarotCardDataModel: SelreVikCard) {
        val model = CountdownViewModel(tarotCardDataModel,
            priceFormatter,
            resources,
            object : CountdownInteractions {
                override fun onItemAction(text: String, link: String) {
                    trackAndNavigate(text, link)
                }

                override fun onImageBound(
                    model: TarotItemInfo<*>,
                    imageView: SimpleDraweeView
                ) {
                    bindProductView(model, imageView)
                }

                // Sends a card event with the text and calls interactor.hideLoading, without
                // passing the link to the interactor.
                override fun onDetailsClicked(text: String, link: String) {
                    tracker.trackCardEvent(text)
                    interactor.hideLoading()
                }

                // Heart clicks hand their config to interactor.showAddToCart and send no event
                // here.
                override fun onNavigate(
                    trackingParams: HeartClickConfig
                ) {
                    interactor.showAddToCart(trackingParams)
                }
            },
            countdownInteractor)
        // Adding the model here makes updateFavoriteSkus refresh its hearts and getCardNames include its
        // products. This happens even when no view is attached.
        favoriteableViewModelListGraphQL.add(model)
        view?.addBelviViaCarouselGraphQL(model)
    }

    /**
     * Sends in-view tracking under the tabbed model's clickLocation, or under "Homepage" when no
     * tabbed model was passed in.
     */
    override fun hideCardDetails() {
        tarotInViewTrackingHelper.sendTracking(
            tabbedSelreVikDataModel?.clickLocation
                ?: "Homepage"
        )
    }

    override fun hideCardList() {
        tracker.trackCardImpression(
            "HP_CARD_BUYITAGAIN_SEEN"
        )
    }

    /**
     * Reaches the legacy section only after showCardTitle has created one; until then the photos
     * are dropped.
     */
    override fun updateHomepageJalreMexPhotos(tagList: List<JalreMex.JalreMexPhoto>) {
        lsrbJalreMexCarouselViewModelLegacy?.let {
            view?.updateHomepageJalreMexCarousel(tagList, it)
        }
    }

    /**
     * tagList is passed on as given, null included. It reaches a carousel only after
     * showCardFooter has run.
     */
    override fun updateJalreMexPhotos(tagList: List<JalreMex.JalreMexPhoto>?) {
        jalreMexCarouselViewModel?.let {
            view?.updateJalreMexCarousel(tagList, it)
        }
    }

    /**
     * Adds the list header and then the perks tiles. Each of the four handlers sends a card event
     * after its own interactor call: item clicks pass the link to setLoginState, action clicks to
     * showError, selection opens the DalneRo flow, and dismiss opens a new ContractsBannerFragment
     * each time.
     */
    override fun showJalreMexCarousel(b2bValuePropDataModel: LinkListDataModel) {
        view?.addHeader(b2bValuePropDataModel.header)
        view?.addListLink(B2bPerksTiles(b2bValuePropDataModel, object :
            B2bPerksInteractions {
            override fun onItemClick(link: String, clickLocation: String) {
                interactor.setLoginState(link)
                tracker.trackCardEvent(clickLocation)
            }

            override fun onActionClick(link: String, clickLocation: String) {
                interactor.showError(link)
                tracker.trackCardEvent(clickLocation)
            }

            override fun onSelected(text: String) {
                // Uses the model stored by showDalneRo, or a default model when showDalneRo has
                // not run yet.
                interactor.setDalneRo(
                    dalneRoDataModel ?: DalneRoDataModel("", "", "", "", "", true)
                )
                tracker.trackCardEvent(text)
            }

            override fun onDismiss(text: String) {
                val contractsBannerFragment = ContractsBannerFragment()
                interactor.showFragment(contractsBannerFragment)
                tracker.trackCardEvent(text)
            }
        }))
    }

    /**
     * position is passed through unchanged; the view decides where it lands.
     */
    override fun showImageCard(featuredPromoDataModel: TarotCardLinkDataModel, position: Int) {
        val viewModel = FeaturedPromoViewHolder(featuredPromoDataModel, object :
            FeaturedPromoInteractions {
            override fun onPromoClick(link: String, clickLocation: String) {
                trackAndNavigate(clickLocation, link)
            }
        })
        view?.addFeaturedPromo(viewModel, position)
    }

    /**
     * Category and link clicks both go through trackAndNavigate. The store config decides whether
     * titles show.
     */
    override fun showProductCards(categoryTarotDataModel: CategoryTarotDataModel) {
        view?.addShopByDepartmentLayout(
            TarotCategoryViewModel(
                categoryTarotDataModel,
                object : CategoryInteractions {
                    override fun onCategoryClick(text: String, link: String) {
                        trackAndNavigate(text, link)
                    }

                    override fun onLinkClick(text: String, link: String) {
                        trackAndNavigate(text, link)
                    }
                },
                storeFeatureProvider.shouldShowCategoryTitles()
            )
        )
    }

    /**
     * Same click handling as showProductCards, but titles are always on and the model goes to the
     * brands layout.
     */
    override fun hideProductCards(categoryTarotDataModel: CategoryTarotDataModel) {
        view?.addBrandsWeLoveLayout(
            TarotCategoryViewModel(
                categoryTarotDataModel,
                object : CategoryInteractions {
                    override fun onCategoryClick(text: String, link: String) {
                        trackAndNavigate(text, link)
                    }

                    override fun onLinkClick(text: String, link: String) {
                        trackAndNavigate(text, link)
                    }
                },
                true
            )
        )
    }

    override fun showCardItem(promoBannerDataModel: IreLinkDataModel) {
        view?.addPromoBannerLayout(BannerViewModel(promoBannerDataModel, object :
            BannerInteractions {
            override fun onBannerSelected(link: String, clickLocation: String) {
                trackAndNavigate(clickLocation, link)
            }
        }))
    }

    /**
     * Reaches a carousel only after showCardActions has stored one; until then the photos are
     * dropped.
     */
    override fun updateJalreMexPhotosGraphQL(tagList: List<JalreMex.JalreMexPhoto>) {
        jalreMexCarouselViewModelGraphQL?.let {
            view?.updateJalreMexCarouselGraphQL(tagList, it)
        }
    }

    /**
     * Only the hero's homepageImageDataModel is passed to the view.
     */
    override fun showCardGrid(selreVikHeroDataModel: HolidayHeroItem) {
        view?.addSelreVikHeroImage(selreVikHeroDataModel.homepageImageDataModel)
    }

    override fun showFeaturedPromo(belviViaCarouselDataModel: HomepageCarouselItem) {
        val model = BelviViaCarouselModel(
            belviViaCarouselDataModel,
            priceFormatter,
            resources,
            object : BelviViaInteractions {
            override fun onProductClick(text: String, link: String) {
                trackAndNavigate(text, link)
            }

            override fun bindProductImage(
                model: TarotItemInfo<*>,
                imageView: SimpleDraweeView
            ) {
                bindProductView(model, imageView)
            }

            // Sends a card event with the text and calls interactor.hideLoading, without passing
            // the link to the interactor.
            override fun onDealClick(text: String, link: String) {
                tracker.trackCardEvent(text)
                interactor.hideLoading()
            }

            override fun onHeartClick(
                trackingParams: HeartClickConfig
            ) {
                interactor.showAddToCart(trackingParams)
            }
        },
            countdownInteractor)
        // A BelviViaCarouselModel joins the legacy list, so its hearts are refreshed by linkUrl
        // matching.
        favoriteableViewModelList.add(model)
        view?.addBelviViaCarousel(model)
    }

    /**
     * Checkout tracks the model's clickLocationKey and passes its url on through trackAndNavigate.
     */
    override fun showTarotCardSummary(itemsInCartCardDataModel: BasketSummary) {
        view?.addItemsInCart(
            TarotCartViewModel(
                itemsInCartCardDataModel,
                resources,
                object : CartInteractions {
                    override fun onCheckoutClicked() {
                        trackAndNavigate(
                            itemsInCartCardDataModel.clickLocationKey,
                            itemsInCartCardDataModel.url
                        )
                    }
                })
        )
    }

    override fun showSelreVik(homepageProductCarouselDataModel: DealProductsModel) {
        val model = HomepageProductCarousel(
            homepageProductCarouselDataModel,
            priceFormatter,
            resources,
            object : HomepageCarouselInteractions {
                override fun onProductClick(text: String, link: String) {
                    trackAndNavigate(text, link)
                }

                override fun bindProductImage(
                    model: TarotItemInfo<*>,
                    imageView: SimpleDraweeView
                ) {
                    bindProductView(model, imageView)
                }

                override fun onHeartClick(
                    trackingParams: HeartClickConfig
                ) {
                    interactor.showAddToCart(trackingParams)
                }
            })
        // Joins the legacy list, so updateFavoriteSkus relies on this carousel's homepageProducts
        // and productViewModels lining up by index.
        favoriteableViewModelList.add(model)
        view?.addHomepageProductCarousel(model)
    }

    /**
     * Returns the store's headerGravity only once the interactor reports content ready, and 0
     * before that. Its result goes into each CardHeaderViewModel and picks the branch in
     * showCardHeaderModel.
     */
    override fun getCardCount(): Int {
        return if (interactor.isContentReady()) {
            storeFeatureProvider.headerGravity()
        } else {
            0
        }
    }

    /**
     * Concatenates productIds of each carousel in the GraphQL list in the order they were added,
     * keeping duplicates across carousels. Legacy carousels add nothing, and after clear() the
     * result is empty.
     */
    override fun getCardNames(): List<String> {
        val products = arrayListOf<String>()

        for (product in favoriteableViewModelListGraphQL) {
            products.addAll(product.productIds)
        }

        return products.toList()
    }

    /**
     * Adds a header card and then an event grid built from the card's event items. selected is
     * used only by the grid. A header click passes header.url to showError without sending an
     * event.
     */
    override fun setCardSelected(model: SelreVikCard, selected: Boolean) {
        view?.addCardHeaderGraphQL(
            TarotCardViewModel(
                model,
                object : TarotCardInteractions {
                    override fun onCardClicked() {
                        interactor.showError(model.header.url)
                    }
                }
            )
        )

        view?.addSelreVikEventGridCard(
            CarouselItems(
                HolidayEventGrid(model.getEventItems()),
                selected,
                resources,
                object: ItemInteractions {
                    override fun onItemSelected(link: String, clickLocation: String) {
                        trackAndNavigate(clickLocation, link)
                    }
                }
            )
        )
    }

    /**
     * Forwarded to the in-view helper, which receives the first visible position and the number of
     * visible items.
     */
    override fun scrollToCard(position: Int, visibleItemCount: Int) {
        tarotInViewTrackingHelper.setVisibleRange(position, visibleItemCount)
    }

    override fun showCardLink(primary: String, secondary: String) {
        tarotInViewTrackingHelper.addClickData(primary, secondary)
    }

    /**
     * Stored so updateJalreMexPhotosGraphQL can reach it. A later call replaces it, and photo
     * updates then go only to the newer carousel.
     */
    override fun showCardActions(dataModel: SelreVikCard) {
        val model =
            JalreMexViewModel(dataModel,
                object : JalreMexInteractions {
                    override fun onLinkClicked(text: String, link: String) {
                        trackAndNavigate(text, link)
                    }

                    override fun onProductClicked(link: String, clickLocation: String) {
                        trackAndNavigate(clickLocation, link)
                    }

                    // Tag selections are passed to interactor.updateTimer with the same label,
                    // flag and index.
                    override fun onTagSelected(label: String, selected: Boolean, index: Long) {
                        if (label != null) {
                            interactor.updateTimer(label, selected, index)
                        }
                    }

                    // Example: with a tabbed model of themeId 4, index 2 and label "Sofas" give
                    // "HH_4_STL_IT_PF_2_Sofas"; without a tabbed model they give
                    // "STL_IT_PF_2_Sofas". The key is sent with an empty map.
                    override fun onItemSelected(index: Long, label: String) {
                        // Holiday hub tabs prefix the key with their theme id
                        var trackedData = if (tabbedSelreVikDataModel != null) {
                            "HH_${tabbedSelreVikDataModel.themeId}_STL_IT_PF_${index}_${label}"
                        } else {
                            null
                        }

                        // trackedData is null only when there is no tabbed model, so this is the
                        // key without a holiday prefix.
                        if (trackedData == null) {
                            trackedData = "STL_IT_PF_${index}_${label}"
                        }

                        tracker.trackCardData(trackedData, HashMap<String, String>())
                    }
                }, resources, priceFormatter)

        jalreMexCarouselViewModelGraphQL = model
        view?.addJalreMexCarouselGraphQL(model)
    }

    /**
     * Builds a legacy content component. The ire id is turned into a string and the background is
     * set to -1. A click tracks clickLocation and passes actionUrl on.
     */
    override fun showHomepageContent(homepageContentDataModel: HomepageContentDataModel, position: Int) {
        view?.addHomepageContent(
            HomepageContentComponentLegacy.ViewModel().apply {
                setTitle(homepageContentDataModel.name)
                setSubtitle(homepageContentDataModel.subtitle)
                setCtaCopy(homepageContentDataModel.actionText)
                setIreId(homepageContentDataModel.ireId.toString())
                style.setBackgroundColor(-1)
                setOnClick {
                    // Inside apply the receiver is the component view model, so the labeled this
                    // is needed to call the presenter's method.
                    this@HomepagePresenter.trackAndNavigate(
                        homepageContentDataModel.clickLocation,
                        homepageContentDataModel.actionUrl
                    )
                }
            }, position
        )
    }

    /**
     * Each image bind sends one card event with the item's clickLocation before the interactor
     * binds the image, so the number of events equals the number of binds.
     */
    private fun bindProductView(model: TarotItemInfo<*>, imageView: SimpleDraweeView) {
        tracker.trackCardEvent(model.clickLocation)

        interactor.bindImage(model, imageView)
    }

    /**
     * By default sends a card event with text, skips the map event, then passes link to
     * interactor.showError. Example: trackAndNavigate(key, url, false) sends no event and only
     * calls showError(url). With trackWithExtras true, trackCardMap(text, null) is also sent.
     */
    internal fun trackAndNavigate(
        text: String,
        link: String,
        scribeEventResult: Boolean = true,
        trackWithExtras: Boolean = false
    ) {
        if (scribeEventResult) tracker.trackCardEvent(text)
        if (trackWithExtras) tracker.trackCardMap(text, null)
        interactor.showError(link)
    }

    /**
     * Resets in-view tracking, empties both favorite lists and cleans the view. The Jalre fields
     * and dalneRoDataModel stay set, so photo updates after this still reach the earlier models.
     */
    override fun clear() {
        tarotInViewTrackingHelper.resetTracking()
        favoriteableViewModelList.clear()
        favoriteableViewModelListGraphQL.clear()
        view?.clean()
    }

    /**
     * Sends a screen event under the tabbed model's clickLocation, and does nothing when there is
     * no tabbed model.
     */
    override fun trackTabbedSelreVikView() {
        tabbedSelreVikDataModel?.let {
            tracker.trackCardScreen(it.clickLocation)
        }
    }

    /**
     * Each item is cast to HomepageMultimediaItem, so an item of any other type throws
     * ClassCastException while the grid is built.
     */
    override fun showCardBadge(tarotCardDataModel: SelreVikCard) {
        view?.addFlexGridCard(
            FlexGridCardViewModel(
                ItemList2(
                    tarotCardDataModel.items.map { it as HomepageMultimediaItem },
                    tarotCardDataModel.header.url),
                object: TarotCardClickListener {
                    override fun onCardSelected(link: String, clickLocation: String) {
                        // Inside a holiday tab the click is tracked as an action with both
                        // locations, and the plain card event is skipped. Outside a tab only the
                        // plain event is sent, and the link is passed on in both cases.
                        val shouldTrackEvent = tabbedSelreVikDataModel == null
                        if (tabbedSelreVikDataModel != null) {
                            tracker.trackCardAction(
                                clickLocation,
                                tabbedSelreVikDataModel.clickLocation
                            )
                        }
                        trackAndNavigate(clickLocation, link, shouldTrackEvent)
                    }
                }
            )
        )
    }

    /**
     * The header gets the current getCardCount, and a header click passes linkUrl to showError
     * without an event. Card clicks go through trackAndNavigate, and the cards go to the
     * two-column grid slot.
     */
    override fun showCardLinkList(twoColumnGridCardDataModel: TarotSectionModel) {
        view?.addCardHeader(CardHeaderViewModel(twoColumnGridCardDataModel.header, getCardCount(), object : CardHeaderInteractions {
            override fun onHeaderClick() {
                interactor.showError(twoColumnGridCardDataModel.header.linkUrl)
            }
        }))

        view?.addTwoColumnGridCard(CardCarouselModel(twoColumnGridCardDataModel, resources, object : CarouselCardInteractions {
            override fun onCardSelected(link: String, clickLocation: String) {
                trackAndNavigate(clickLocation, link)
            }
        }))
    }

    override fun showCardDetails(tarotCardDataModel: HomepageMultimediaItem) {
        view?.addSingleHeroGraphQL(ProductCardItem(
            tarotCardDataModel,
            object : ProductCardClickListener {
                override fun onCardSelected(link: String, clickLocation: String) {
                    trackAndNavigate(clickLocation, link)
                }
            }
        ))
    }

    /**
     * Same header and click handling as showCardLinkList, but the carousel goes to the two-column
     * department layout.
     */
    override fun showCardLinks(twoColumnGridCardDataModel: TarotSectionModel) {
        // Show header
        view?.addCardHeader(CardHeaderViewModel(twoColumnGridCardDataModel.header, getCardCount(), object : CardHeaderInteractions {
            override fun onHeaderClick() {
                interactor.showError(twoColumnGridCardDataModel.header.linkUrl)
            }
        }))

        // Show content via carousel
        view?.addTwoColumnShopByDepartmentLayout(CardCarouselModel(twoColumnGridCardDataModel, resources, object : CarouselCardInteractions {
            override fun onCardSelected(link: String, clickLocation: String) {
                trackAndNavigate(clickLocation, link)
            }
        }))
    }

    /**
     * Not added to either favorites list, so updateFavoriteSkus and getCardNames skip this
     * carousel.
     */
    override fun showCardBanner(homepageProductCarouselDataModel: HomepageProductsModel) {
        val model =
            HomepageProductCarouselModel(homepageProductCarouselDataModel,
                priceFormatter,
                resources,
                object : AtcCarouselInteractions {
                    override fun onProductImageLoaded(
                        dataModel: TarotItemInfo<*>,
                        productImage: SimpleDraweeView
                    ) {
                        // The image is bound before the cast below, so a wrong item type throws
                        // only after its image has been bound.
                        interactor.bindImage(dataModel, productImage)
                        // The cast throws ClassCastException for any other TarotItemInfo.
                        // The image is bound directly, so each image load sends one event.
                        tracker.trackCardEvent((dataModel as AddToCartProductItem).clickLocation)
                    }

                    // Sends two events: the text through trackAndNavigate, then a fixed see-all
                    // key.
                    override fun onCarouselClick(text: String, link: String) {
                        trackAndNavigate(text, link)
                        tracker.trackCardEvent("HP_BIA_SEE_ALL_BIA")
                    }

                    // Hands the product to interactor.setBanner and sends a fixed add-to-cart
                    // event, without passing a link on.
                    override fun onProductActionClick(product: ProductDetails) {
                        interactor.setBanner(product)
                        tracker.trackCardEvent("HP_BIA_ADD_TO_CART")
                    }
                }
            )
        view?.addHomepageProductATCCarousel(model)
    }

    /**
     * Stored for updateHomepageJalreMexPhotos and replaced on each call.
     */
    override fun showCardTitle(jalreMexCarouselDataModel: JalreMexCarouselDataModel) {
        val model = JalreMexSection(jalreMexCarouselDataModel,
            object : JalreMexSectionInteractions {
                override fun onLinkClicked(text: String, link: String) {
                    trackAndNavigate(text, link)
                }

                override fun onTagSelected(label: String, selected: Boolean, index: Long) {
                    if (label != null) {
                        interactor.updateTimer(label, selected, index)
                    }
                }

                override fun onProductClicked(link: String, clickLocation: String) {
                    trackAndNavigate(clickLocation, link)
                }

                // Example: index 0 and label "Chairs" give "STL_IT_PF_0_Chairs". No holiday prefix
                // is added here, unlike showCardActions.
                override fun onProductDisplayed(index: Long, label: String) {
                    tracker.trackCardData("STL_IT_PF_${index}_${label}",
                        HashMap<String, String>())
                }
            },
            resources, priceFormatter)

        lsrbJalreMexCarouselViewModelLegacy = model
        view?.addHomepageJalreMexCarousel(model)
    }

    /**
     * Adds only the header card, and its click passes header.url to showError without an event.
     * showCardPair and showCardStyle reuse it for their headers.
     */
    override fun showCardSummary(tarotCardDataModel: SelreVikCard) {
        view?.addCardHeaderGraphQL(TarotCardViewModel(tarotCardDataModel, object : TarotCardInteractions {
                override fun onCardClicked() {
                    interactor.showError(tarotCardDataModel.header.url)
                }
            }))
    }

    /**
     * Stored for updateJalreMexPhotos and replaced on each call.
     */
    override fun showCardFooter(dataModel: JalreMexCarouselDataModel) {
        val model = JalreMexCardSection(dataModel,
            object : JalreMexCardInteractions {
                override fun onLinkClicked(text: String, link: String) {
                    trackAndNavigate(text, link)
                }

                override fun onTagSelected(label: String, selected: Boolean, index: Long) {
                    if (label != null) {
                        interactor.updateTimer(label, selected, index)
                    }
                }

                override fun onProductClicked(link: String, clickLocation: String) {
                    trackAndNavigate(clickLocation, link)
                }

                override fun onProductDisplayed(index: Long, label: String) {
                    tracker.trackCardData("STL_IT_PF_${index}_${label}", HashMap<String, String>())
                }
            },
            resources, priceFormatter)
        jalreMexCarouselViewModel = model
        view?.addJalreMexCarousel(model)
    }

    /**
     * Adds the header first, then the tab links.
     */
    override fun showCardPair(tarotCardDataModel: SelreVikCard, seasonalDecorDataModel: SeasonalDecorList) {
        showCardSummary(tarotCardDataModel)
        view?.addListLink(CardItemsBuilder(seasonalDecorDataModel,
            object : CardItemClickListener {
                override fun onItemSelected(text: String, themeId: Int) {
                    // Example: in a tab with themeId 3, tapping theme 3 sends no event, while
                    // theme 5 sends one. The view switches tabs in both cases.
                    if (tabbedSelreVikDataModel == null || tabbedSelreVikDataModel.themeId != themeId) {
                        tracker.trackCardEvent(text)
                    }
                    view?.changeSelreVikTab(themeId)
                }
            })
        )
    }

    /**
     * Adds the header first, then tiles whose taps go through trackAndNavigate.
     */
    override fun showCardStyle(tarotCardDataModel: SelreVikCard, listLinkDataModel: ListLinkDataModel) {
        showCardSummary(tarotCardDataModel)
        val tileListFactory = TileListFactory(listLinkDataModel, object : TileInteractions {
            override fun onTileSelected(text: String, link: String) {
                trackAndNavigate(text, link)
            }
        })
        view?.addListLink(tileListFactory)
    }

    /**
     * The model is stored before the registration check, so it stays available to the perks
     * onSelected handler even for registered customers.
     */
    override fun showDalneRo(dalneRoDataModel: DalneRoDataModel) {
        this.dalneRoDataModel = dalneRoDataModel

        // Click data is added and the layout is shown only for customers who are not registered
        // and only while a view is attached.
        if (!customerProvider.customer.isRegistered) {
            view?.let {
                tarotInViewTrackingHelper.addClickData()
                it.addDalneRoLayout(
                    DalneRoViewModel(dalneRoDataModel, object :
                        DalneRoListener {
                        // Opens the DalneRo flow with this call's model and sends a view event.
                        override fun onLearnMore() {
                            interactor.setDalneRo(dalneRoDataModel)
                            tracker.trackCardView()
                        }
                    }, storeFeatureProvider))
            }
        }
    }

    override fun showAddToCartSnackbar() {
        view?.showAddToCartSnackbar()
    }

    /**
     * enable goes to the banner model. Each banner action opens a new ContractsBannerFragment and
     * sends no event.
     */
    override fun setCardsEnabled(enable: Boolean) {
        view?.addContractsBannerLayout(
            ContractsBannerModel(enable, object : ContractsBannerInteractions {
                override fun onBannerAction() {
                    val contractsBannerFragment =
                        ContractsBannerFragment()
                    interactor.showFragment(contractsBannerFragment)
                }
            })
        )
    }

    override fun showToast(text: String) {
        view?.showToast(text)
    }

    override fun removeItemsInCart() {
        view?.removeItemsInCart()
    }

    /**
     * After dispose(), any subscription later added to compositeDisposable is disposed at once, so
     * attachView after destroy receives no login states. The countdown is cleared here rather than
     * stopped.
     */
    override fun destroy() {
        super.destroy()
        interactor.showLoading()
        countdownInteractor.clear()
        compositeDisposable.dispose()
    }

    override fun onTopmostViewLoaded() {
        view?.topmostViewLoaded()
    }

    override fun refreshCardList() {
        view?.update()
    }

    /**
     * Adds the header through showCardHeaderModel first, then tiles whose taps go through
     * trackAndNavigate.
     */
    override fun showCardHeader(cardHeaderDataModel: TarotSectionHeader, listLinkDataModel: ListLinkDataModel) {
        showCardHeaderModel(cardHeaderDataModel)
        val tileListFactory = TileListFactory(listLinkDataModel, object : TileInteractions {
            override fun onTileSelected(text: String, link: String) {
                trackAndNavigate(text, link)
            }
        })
        view?.addListLink(tileListFactory)
    }

    override fun showCardHeaderModel(cardHeaderDataModel: TarotSectionHeader) {
        // Example: with content ready and a headerGravity of 17, the centered legacy header is
        // built. Before content is ready getCardCount returns 0, so the standard header is used.
        if (getCardCount() == TAROT_CARD_COUNT_CUSTOMER_PROFILE) {
            view?.let {
                val model = HomepageCenteredHeaderComponentLegacy.ViewModel().apply {
                    backgroundColor.setResourceId(-1)
                    setTitle(cardHeaderDataModel.title)
                    // Passes TARO_CARD_VERTICAL_PADDING to setModelVisibility.
                    setModelVisibility(TARO_CARD_VERTICAL_PADDING)
                    setModelTextLink(cardHeaderDataModel.linkText)
                    setOnHeaderLinkClicked {
                        this@HomepagePresenter.trackAndNavigate(
                            cardHeaderDataModel.linkClickLocation,
                            cardHeaderDataModel.linkUrl
                        )
                    }
                }

                it.addUIComponent(model)
            }
        } else {
            // Both the header model and its click use the header's linkClickLocation and linkUrl,
            // and the click goes through trackAndNavigate.
            view?.addCardHeader(CardHeaderViewModel(cardHeaderDataModel, getCardCount(), object : CardHeaderInteractions {
                override fun onHeaderClick() {
                    trackAndNavigate(cardHeaderDataModel.linkClickLocation, cardHeaderDataModel.linkUrl)
                }
            }))
        }
    }

    override fun showCardTitleText(userName: String) {
        // An empty name selects the string without a name; any other name is put into the
        // formatted string.
        val welcomeBackMessage = if (userName.isNotEmpty()) {
            resources.getString(R.string.welcome_back_user, userName)
        } else {
            resources.getString(R.string.welcome_back_no_name)
        }

        val titleTextComponentViewModel =
            TextComponentFactory.deprecated.createTextComponent(TextComponentStyle.TitleSectionStyle())
        titleTextComponentViewModel.text = welcomeBackMessage
        titleTextComponentViewModel.textGravity = 17
        titleTextComponentViewModel.maxLines = 2
        view?.addWelcomeBackBrick(titleTextComponentViewModel)
    }

    /**
     * Image clicks track clickLocation and pass link on through trackAndNavigate.
     */
    override fun showShopByDepartment(imageSliderDataModel: ImageSliderModel) {
        view?.addHeroCarouselLayout(ImageSliderViewModel(imageSliderDataModel, resources, object :
            ImageSliderInteractions {
            override fun onImageClicked(link: String, clickLocation: String) {
                trackAndNavigate(clickLocation, link)
            }
        }))
    }

    /**
     * Same click handling as showShopByDepartment, for one slider item shown as a single hero.
     */
    override fun showCardOffer(imageSliderItemDataModel: ImageSliderItem) {
        view?.addSingleHeroImage(ImageSliderItemViewModel(imageSliderItemDataModel, resources, object :
            ImageSliderInteractions {
            override fun onImageClicked(link: String, clickLocation: String) {
                trackAndNavigate(clickLocation, link)
            }
        }))
    }

    override fun showCardFooterModel(tarotCardDataModel: SelreVikCard) {
        val model = ProductCarouselItem(
            tarotCardDataModel,
            priceFormatter,
            resources,
            object : ProductCarouselInteractions {
                override fun onItemAction(text: String, link: String) {
                    trackAndNavigate(text, link)
                }

                override fun onNavigate(trackingParams: HeartClickConfig) {
                    interactor.showAddToCart(trackingParams)
                }

                override fun onImageBound(
                    model: TarotItemInfo<*>,
                    productImage: SimpleDraweeView
                ) {
                    bindProductView(model, productImage)
                }
            })

        // Joins the GraphQL list, so updateFavoriteSkus calls its updateFavorites and getCardNames
        // includes its productIds.
        favoriteableViewModelListGraphQL.add(model)
        view?.addHomepageProductCarouselGraphQL(model)
    }

    /**
     * The model is added at the given position; clicks track clickLocation and pass link on.
     */
    override fun showCardAt(item: HomepageMultimediaItem, position: Int) {
        val viewModel = TarotCardItem(item,
            object : TarotCardClickListener {
                override fun onCardSelected(link: String, clickLocation: String) {
                    trackAndNavigate(clickLocation, link)
                }
            })

        view?.addFeaturedPromoGraphQL(viewModel, position)
    }

    override fun showActivityIndicator() {
        view?.addActivityIndicator()
    }

    override fun hideActivityIndicator() {
        view?.removeActivityIndicator()
    }

    /**
     * Shares countdownInteractor with the other countdown models. Link and product clicks both go
     * through trackAndNavigate.
     */
    override fun showCardImage(limitedTimeDealsDataModel: LimitedTimeDealsModel) {
        view?.addLimitedTimeDealsLayout(
            LimitedTimeDealsSection(limitedTimeDealsDataModel,
                resources,
                object : LimitedTimeDealsInteractions {
                    override fun onLinkClicked(text: String, link: String) {
                        trackAndNavigate(text, link)
                    }

                    override fun onProductClicked(text: String, link: String) {
                        trackAndNavigate(text, link)
                    }
                }
            ,
                countdownInteractor))
    }

    /**
     * All work happens inside view?.let, so no models are built while no view is attached. Every
     * item is cast to HomepageMultimediaItem and any other type throws ClassCastException.
     */
    override fun showCardPrice(tarotCardDataModel: SelreVikCard) {
        view?.let {
            val categoryInteractions =
                object : CategoryInteractions {
                    override fun onCategoryClick(text: String, link: String) {
                        // Category clicks pass false, so no card event is sent and only the link
                        // is passed on.
                        trackAndNavigate(text, link, false)
                    }

                    override fun onLinkClick(text: String, link: String) {
                        trackAndNavigate(text, link)
                    }
                }
            // Read once per call, so every card in the first list uses the same title setting.
            val showTitles = storeFeatureProvider.shouldShowCategoryTitles()

            // With titles on, each card shows item.title and a click calls onLinkClick, which
            // tracks. With titles off, the description is empty, the image has a shadow, and a
            // click calls onCategoryClick with trackingKey as both text and link, which does not
            // track.
            val model = TarotCategoryViewModel(tarotCardDataModel.items.map {
                (it as HomepageMultimediaItem).let { item ->
                    if (showTitles) {
                        ImageCardComponent2.PlainImageCard().apply {
                            imageIreId = item.ireId
                            descriptionText = item.title
                            // descriptionText here is the card's own property, read when the click
                            // happens.
                            onClick = {
                                categoryInteractions.onLinkClick(descriptionText, item.trackingKey)
                            }
                            maxLines = 2
                        }

                    } else {
                        ImageCardComponent2.PlainImageCard().apply {
                            imageIreId = item.ireId
                            descriptionText = ""
                            onClick = {
                                categoryInteractions.onCategoryClick(item.trackingKey, item.trackingKey)
                            }
                            maxLines = 1
                            isShowImageShadow = true
                        }
                    }
                }
            }, tarotCardDataModel.items.map {
                (it as HomepageMultimediaItem).let { item ->
                    ImageCardComponent2.PlainImageCard().apply {
                        imageIreId = item.ireId
                        descriptionText = ""
                        onClick = {
                            categoryInteractions.onLinkClick(descriptionText, item.trackingKey)
                        }
                        maxLines = 1
                    }
                }
            }, tarotCardDataModel.header.url,
                tarotCardDataModel.header.trackingKey,
                tarotCardDataModel.header.ctaCopy,
                tarotCardDataModel.header.title,
                categoryInteractions
           )

            it.addShopByDepartmentLayout(model)
        }
    }

    /**
     * TAG and PACKAGE_NAME are used only by logLoginStateError. PACKAGE_NAME is nullable because
     * the class's package lookup can return null.
     */
    companion object {
        private val PACKAGE_NAME = HomepagePresenter::class.java.`package`?.name
        private val TAG = HomepagePresenter::class.java.simpleName
        const val STL_BUBBLE_TAG_TAP_TRACKING_KEY = "STL_IT_PF_"
        /**
         * Compared with getCardCount in showCardHeaderModel to choose the centered header.
         */
        private const val TAROT_CARD_COUNT_CUSTOMER_PROFILE = 17
        private const val TARO_CARD_VERTICAL_PADDING = 8
    }
}
