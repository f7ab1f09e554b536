/*
 * Drives the homepage card list. hideLoading shows the activity indicator and asks the repository
 * for cards; handleHomepageCards then filters and caches them, pushes them to the presenter, and
 * refreshes favourites and the basket dropdown. Click and promo callbacks record a tracking click
 * and forward to the router, which is nullable, so those calls do nothing while no router is set.
 * Heart clicks go through applyConfig, which stores the product and adds it to favourites either
 * at once or, for logged-out users, after the router's banner reports an email change.
 */
package app.homepage2

import addtocart.ZipCodeView
import app.auth.LoginStateProvider
import app.cart.basket.BasketRepository
import app.cart.model.AddToCartDataModel
import app.cards.model.CardSource
import app.cards.model.HomepageProductDataModel
import app.cards.model.ItemsInCartCardDataModel
import app.cards.model.JalreMexDataModel
import app.cards.model.LinkCardModel
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.homepage.cards.OnHeartClickConfig as HeartClickConfig
import app.homepage.contractsbanner.ContractsBannerFragment
import app.lists.rename.logMessage
import app.login.email.EmailChangeListener
import app.mvp.ViperPresenter
import app.mvp.ViperRouter
import app.navigation.HomepageNavigatorImpl
import app.permission.primer.AppPreferences
import app.pdp.camera.PdpHelper
import app.fenbenor.NavigationAction
import app.fenbenor.FenbenorTracker
import app.fenbenor.FenbenorTrackingManager
import app.swatches.callbacks.SwatchSelectionListener
import app.tracking.TransactionToken
import com.eldaza.models.responses.WFProduct
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import listservice.model.FavoriteSku
import logging.frontend.LogFrameworkStarter
import app.favorites.BrareFenRelay
import app.favorites.BrareFenSource
import unnamed.FreeShippingTrackingAction

/**
 * Registers itself with the repository and shim on construction; every subscription it opens goes
 * into compositeDisposable, which showLoading releases.
 */
internal open class HomepageInteractor(
    private val repository: HomepageListView,
    private val tracker: TarotCardContentView,
    private val basketHelper: BasketRepository,
    private val dataCacheGraphQL: TarotCardCache,
    homepageShim: HomepageShim,
    private val featureTogglesHelper: FeatureTogglesHelper,
    globalPreferenceStore: AppPreferences,
    private val addToListOneClickSaveInteractor: SwatchSelectionListener,
    private val addToCartInteractor: ZipCodeView,
    brareFenChangeProvider: BrareFenSource,
    private val loginStateProvider: LoginStateProvider,
    private val trackingInfo: TransactionToken,
    private val fraudDetection: FenbenorTracker,
) : HomepageContentView {

    /**
     * setPresenter must run before hideLoading, showEmptyState or any card callback, or this
     * lateinit access throws.
     */
    private lateinit var presenter: JalreMexView
    /**
     * Set by applyConfig. The email listener reads this field when it fires, not when it was
     * created, so a later applyConfig changes which product that pending listener adds.
     */
    private lateinit var wfProduct: WFProduct
    /**
     * The card list currently on screen. handleHomepageCards replaces it, and refreshContent fills
     * it from the cache only when it is empty.
     */
    private var tarotCardsGraphQL: List<CardSource> = mutableListOf()
    /**
     * Null until setRouter and again after onViewDestroyed; every use goes through ?., so router
     * calls made then are skipped silently.
     */
    private var router: HomepageScreenView? = null
    /**
     * Set by hideLoading and cleared by handleHomepageCards, so the indicator is hidden once for
     * each load.
     */
    private var showingActivityIndicator: Boolean = false
    private val compositeDisposable = CompositeDisposable()

    init {
        repository.bindView(this)
        (homepageShim as HomepageNavigatorImpl).setHomepageInteractor(this)
        // The flag defaults to true, so a store with no value also clears the cache. It is then
        // written as false, so later constructions keep the cache while it stays false.
        if (globalPreferenceStore.getBoolean("login_status_changed", true)) {
            dataCacheGraphQL.clearCache()
            globalPreferenceStore.putBoolean("login_status_changed", false)
            globalPreferenceStore.putBoolean("shipping_banner_changed", false)
        }
        (homepageShim as HomepageNavigatorImpl).bindIndustryChangeListener(compositeDisposable)
        (brareFenChangeProvider as BrareFenRelay).addedItems()
            .subscribe(RefreshOnChangeConsumer(this), BrareFenAddsErrorLogger.INSTANCE)
            .addTo(compositeDisposable)
        brareFenChangeProvider.removedItems()
            .subscribe(PresenterRefreshConsumer(this), BrareFenRemovesErrorLogger.INSTANCE)
            .addTo(compositeDisposable)
    }

    companion object {
        private const val TAG = "HomepageInteractor"
        private const val PACKAGE_NAME = "com.eldaza.homepage"
        /**
         * The same prefix appears written out literally in the key that showDelayedBanner tracks.
         */
        const val CLICK_LOCATION_PHOTO_TAG_CLICK = "STL_IT_PQV_PF_"
    }

    /**
     * An empty list is only logged. The rest still runs, so the indicator is hidden, an empty link
     * list is cached, an empty list is shown, and the navigation action is tracked.
     */
    private fun handleHomepageCards(publicHomepageCards: List<CardSource>) {
        if (publicHomepageCards.isEmpty()) {
            LogFrameworkStarter.logMessage(TAG, "Homescreen is empty")
        }
        // Hides only the indicator that hideLoading showed, once per load.
        if (showingActivityIndicator) {
            showingActivityIndicator = false
            presenter.hideActivityIndicator()
        }
        val tarotCardsToShow = publicHomepageCards.toMutableList()
        val itemsInCartDataModel = tarotCardsToShow.filterIsInstance<ItemsInCartCardDataModel>().firstOrNull()
        if (itemsInCartDataModel != null) {
            // For a logged-out user with the logged-out cart enabled, the callback removes the
            // items-in-cart card from tarotCardsToShow. That is the same list object later
            // assigned to tarotCardsGraphQL.
            basketHelper.checkLoggedOutCartEnabled { loggedOutCartEnabled ->
                if (loggedOutCartEnabled && !loginStateProvider.isLoggedIn()) {
                    tarotCardsToShow.remove(itemsInCartDataModel)
                }
            }
        }
        // Only LinkCardModel entries are cached; these are what refreshContent restores.
        dataCacheGraphQL.saveCachedTarotCards(tarotCardsToShow.filterIsInstance<LinkCardModel>())
        tarotCardsGraphQL = tarotCardsToShow
        // This call is what hands tarotCardsGraphQL to presenter.showItems and starts the JalreMex
        // photo load.
        showEmptyState()
        if (tarotCardsGraphQL.isNotEmpty()) {
            refreshFavoriteSkus2()
            // Looked up in the list that was kept, not in the incoming cards.
            val currentItemsInCartCard = tarotCardsGraphQL.filterIsInstance<ItemsInCartCardDataModel>().firstOrNull()
            if (currentItemsInCartCard != null) {
                // An empty dropdown removes the items-in-cart card from the presenter. Otherwise
                // the dropdown is attached to that card's model.
                repository.fetchJalreMex { basketDropdown ->
                    if (basketDropdown.isEmpty) {
                        presenter.removeItemsInCart()
                    } else {
                        currentItemsInCartCard.setBasketDropdownDataModel(basketDropdown)
                    }
                }
            }
        }
        (fraudDetection as FenbenorTrackingManager).trackAction(NavigationAction.HomePageAction)
    }

    override fun setPresenter(view: JalreMexView) {
        // Each call adds another toggle subscription; none are released until
        // showLoading.
        presenter = view
        // Each emitted toggle value goes to a PresenterBooleanConsumer wrapping the presenter
        // passed to this call.
        featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_SRB_FOR_YOU_PAGE)
            .subscribe(
                PresenterBooleanConsumer(presenter),
                FeatureTogglesErrorLogger.INSTANCE,
            )
            .addTo(compositeDisposable)
    }

    override fun setRouter(router: HomepageScreenView) {
        this.router = router
    }

    /**
     * The data model is ignored; the only effect is clearing the presenter's items.
     */
    override fun onAddToCartClicked(addToCartDataModel: AddToCartDataModel) {
        presenter.clearItems()
    }

    /**
     * The tracking click is recorded even when there is no router and openUrl is skipped.
     */
    override fun onPromoAction(url: String, title: String, clickTrackingKey: String) {
        (tracker as HomepageTracker).observeScribeToggle(FreeShippingTrackingAction(0, tracker, clickTrackingKey),
            FreeShippingTrackingAction(1, tracker, clickTrackingKey))
        tracker.trackClick(clickTrackingKey)
        router?.openUrl(url, title)
    }

    /**
     * No trackClick here, because openLink records the click itself unless the URL contains
     * "covid-19".
     */
    override fun onLinkClick(url: String, clickTrackingKey: String) {
        (tracker as HomepageTracker).observeScribeToggle(FreeShippingTrackingAction(0, tracker, clickTrackingKey),
            FreeShippingTrackingAction(1, tracker, clickTrackingKey))
        openLink(url, clickTrackingKey)
    }

    override fun onPromoClick(clickTrackingKey: String) {
        tracker.trackClick(clickTrackingKey)
        router?.resetSearch()
    }

    /**
     * This only restores the in-memory list from the cache; nothing is sent to the presenter until
     * showEmptyState runs.
     */
    override fun refreshContent() {
        if (tarotCardsGraphQL.isEmpty()) {
            tarotCardsGraphQL = dataCacheGraphQL.loadCachedTarotCards().toMutableList()
        }
    }

    override fun displayError(message: String) {
        presenter.showToast(message)
    }

    /**
     * Builds a WFProduct carrying only the sku and a kit flag of false. As a side effect it
     * becomes PdpHelper.instance.product. It is then passed on with the sku, an empty list, the
     * transaction id and this interactor.
     */
    override fun showPromoCard(homepageProductDataModel: HomepageProductDataModel) {
        addToCartInteractor.checkGeServices(AddToCartDataModel(WFProduct().apply {
            sku = homepageProductDataModel.sku
            setKit(false)
            PdpHelper.instance.product = this
        }).apply {
            setEvsaRexOptionsNotReflected(false)
        }, homepageProductDataModel.sku, emptyList(), trackingInfo.transactionId, this)
    }

    /**
     * In RxJava a disposed CompositeDisposable disposes anything added afterwards right away.
     * Subscriptions from later setPresenter calls therefore end at once.
     */
    override fun showLoading() {
        compositeDisposable.dispose()
    }

    /**
     * The flag is raised before the fetch so that handleHomepageCards knows it owns hiding the
     * indicator.
     */
    override fun hideLoading() {
        showingActivityIndicator = true
        presenter.showActivityIndicator()
        repository.fetchItems { handleHomepageCards(it) }
    }

    override fun renderDataModel(dataModel: HomepageProductDataModel) {
        tracker.trackClick(dataModel.clickTrackingKey)
        router?.showDataModel(dataModel)
    }

    /**
     * Only the router is released here; the presenter and the composite's subscriptions stay in
     * place.
     */
    override fun onViewDestroyed() {
        repository.refresh()
        (tracker as HomepageTracker).clearSubscriptions()
        router = null
    }

    override fun showEmptyState() {
        presenter.showItems(tarotCardsGraphQL)
        // Photos are loaded only for the first JalreMexDataModel in the list.
        tarotCardsGraphQL.filterIsInstance<JalreMexDataModel>().firstOrNull()?.run {
            repository.loadJalreMexPhotos(items.map { it.photoDataModelGraphQL }) { photoTags ->
                presenter.showJalreMexPhotos(photoTags)
            }
        }
    }

    override fun showCards(favoriteProducts: List<FavoriteSku>) {
        presenter.showCardItems(favoriteProducts)
    }

    override fun openLink(link: String, clickLocation: String) {
        // Links containing "covid-19" are not tracked and go to setTitle; all others are tracked
        // and go to showError. For example, ".../covid-19-info" reaches setTitle with no
        // trackClick call. Tracking does not depend on a router being present.
        if (!link.contains("covid-19")) {
            tracker.trackClick(clickLocation)
        }
        router?.let { homePageScreenView ->
            if (link.contains("covid-19")) {
                homePageScreenView.setTitle(link)
            } else {
                homePageScreenView.showError(link)
            }
        }
    }

    override fun applyConfig(config: HeartClickConfig) {
        wfProduct = WFProduct().apply {
            sku = config.sku
            name = config.name
            imageResourceId = config.imageIre.toInt()
        }
        // When logged out, the product is added only when the banner's listener reports an email
        // change, and router is read at that moment.
        if (!loginStateProvider.isLoggedIn()) {
            router?.showBanner(object : EmailChangeListener {
                override fun onEmailChanged(newEmail: String) {
                    addProductToFavorites(wfProduct, router)
                }
            })
        } else {
            addProductToFavorites(wfProduct, router)
        }
    }

    override fun hideContent() {
        router?.hideProgress()
    }

    /**
     * The nested template just turns the number into a string. For example, timeTillNextToast 5
     * and sku "ABC" give "STL_IT_PQV_PF_5_ABC".
     */
    override fun showDelayedBanner(sku: String, z: Boolean, timeTillNextToast: Long) {
        tracker.trackClick("STL_IT_PQV_PF_${"$timeTillNextToast"}_$sku")
        router?.setLoading(sku, z)
    }

    /**
     * With a null router the product is not saved, but the FL_HEARTCLICK event is still tracked
     * with its sku.
     */
    fun addProductToFavorites(wfProduct: WFProduct, router: HomepageScreenView?) {
        router?.let {
            addToListOneClickSaveInteractor.onProductSelected(wfProduct, it, "Homepage")
        }
        tracker.trackEvent("FL_HEARTCLICK", mapOf("sku" to wfProduct.sku))
    }

    /**
     * Wraps each id from presenter.getItemIds in a FavoriteSku and passes the list to
     * repository.setCards. When there are no ids, an empty list is still sent.
     */
    fun refreshFavoriteSkus2() {
        val listOf: MutableList<FavoriteSku> = mutableListOf()
        presenter.getItemIds().forEach {
            listOf.add(FavoriteSku(it))
        }
        repository.setCards(listOf)
    }

    override fun showModule(fragmentB2b: ContractsBannerFragment) {
        router?.showModule(fragmentB2b)
    }

}
