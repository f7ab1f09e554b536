/*
 * Handles daily sales screen events between the presenter, router, repository and cart helpers:
 * product and image clicks, cart adds with or without login, bundled pricing meters and expired
 * events. Product clicks, cart adds, setPresenter and setSwipeRefreshEnabled all end in
 * refreshEventFilter, which reloads the current event with resetPage false. Two fields carry state
 * across calls. bundleProductViewModel holds the row whose add is pending until displayError or
 * onAddToCartClicked restores it. bundleProductClicked lets one image click through until
 * hideProgress resets it.
 */
package app.dailysales

import android.content.res.Resources
import app.auth.CustomerStore
import app.auth.LoginStateProvider
import app.browse.filter.repository.RefineFilterManager
import app.browse.presenter.BrowseInteractor
import app.browse.presenter.model.WFProductDataModel
import app.browse.selvenor.EventQuery
import app.cart.basket.BasketRepository
import app.cart.model.AddToCartDataModel
import app.cart.model.ProductCarousel
import app.catalog.models.PromotionEventModel
import app.countdown.RelatedEventsCountdownModel
import app.databinding18.BasketProductDataModel
import app.databinding18.BasketProductViewHolder
import app.databinding18.QuantityMeterDataModel
import app.dailysales.brick.DailySalesDataModelFactory
import app.dailysales.query.EventBrowseQuery
import app.favorites.BrareFenSource
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.graphql.input.GraphQlRequest
import app.login.email.EmailChangeListener
import app.swatches.callbacks.SwatchSelectionListener
import addtocart.AddToCartPresenter
import addtocart.AddToCartTrackingData
import d.a.buildinfo.BuildConfigProvider
import d.a.sales.viewmodel.SalesEndCountdownViewModel
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.eldaza.models.responses.BundledPricingPromotion
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.browse.BrowseGraphQLResponse
import com.eldaza.models.responses.browse.BrowseResponse
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Manages interaction between the view and data for daily sales browse
 */
open class WelviNixInteractor(
    repository: WelviNixPresenterContract,
    tracker: WelviNixTracking,
    filterModel: RefineFilterManager,
    responseToDataModelParser: app.dailysales.brick.DailySalesDataModelFactory,
    customerProvider: CustomerStore,
    listOneClickSaveInteractor: SwatchSelectionListener,
    brareFenChangeProvider: BrareFenSource, featureTogglesHelper: FeatureTogglesHelper,
    loginStateProvider: LoginStateProvider, private val resources: Resources,
    private val addToCartInteractor: AddToCartPresenter,
    private val basketHelper: BasketRepository, private val buildConfigProvider: BuildConfigProvider
) : BrowseInteractor<WelviNixDisplay,
    WelviNixDelegate,
    WelviNixView,
    WelviNixTracking,
    WelviNixActions,
    WelviNixPresenterContract,
    DailySalesDataModelFactory>(repository, tracker, filterModel, responseToDataModelParser,
    customerProvider, listOneClickSaveInteractor, brareFenChangeProvider, featureTogglesHelper,
    loginStateProvider), WelviNixView {
    /**
     * Set by onAddToCart. displayError and onAddToCartClicked re-enable this row's button and then
     * set the field back to null.
     */
    private var bundleProductViewModel: BasketProductViewHolder?
    private var bundleProductClicked: AtomicBoolean

    init {
        bundleProductViewModel = null
        // Starts false. onImageClick flips it to true with compareAndSet, and only hideProgress
        // sets it false again, so image clicks are ignored in between.
        bundleProductClicked = AtomicBoolean()

        // Each toggle subscription joins compositeDisposable and sends failures to its own error
        // handler; the consumers receive this interactor.
        featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_BUNDLED_EVENT)
            .subscribe(
                PresenterToggleSecondConsumer(this),
                BundledEventToggleErrorHandler.INSTANCE).addTo(compositeDisposable)

        featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_EVENTS_HIDE_TIMER)
            .subscribe(PresenterToggleConsumer(this),
                HideTimerToggleErrorHandler.INSTANCE).addTo(compositeDisposable)

        repository.bindView(this)
    }

    override fun displayError(message: String) {
        // The cast requires the attached presenter to be a WelviNixPresenter, or it throws.
        // An empty message shows no toast, but the pending row is still reset.
        val view = (browsePresenter as WelviNixPresenter).view
        if (view != null && message.isNotEmpty()) {
            view.showToast(message)
        }
        // Re-enables the pending row's button so the customer can try again. Clearing the field
        // afterwards keeps a later error from touching the same row.
        bundleProductViewModel?.let {
            it.addToCartButtonViewModel?.setEnabled(true)
        }
        bundleProductViewModel = null
    }

    /**
     * An ended sale's answer opens its expired event page, with the answer's first banner, instead of listing it.
     */
    override fun applyGraphQLResponse(browseResponse: BrowseGraphQLResponse) {
        // A missing data block or event skips the expiry check, and the base class applies the
        // response as usual. The early return keeps an expired event from also being listed.
        val event = browseResponse.data?.event
        if (event != null && event.toWelviNix().hasExpired) {
            router?.openExpiredEvent(event, browseResponse.data?.promotions?.banners?.firstOrNull())
            return
        }
        super.applyGraphQLResponse(browseResponse)
    }

    override fun onSeeAllClicked(dataModel: ProductCarousel, title: String, trackingEventName: String) {
        router?.openProductGrid(dataModel, title, trackingEventName)
    }

    /**
     * Acts only on an EventQuery; null or any other request does nothing. The reload is built from
     * the eventId alone, with EventType.EVENT.
     */
    fun refreshEventFilter(currentQuery: GraphQlRequest?, resetPage: Boolean) {
        if (currentQuery is EventQuery) {
            var input = currentQuery.eventInput
            repository.loadDailySales(EventBrowseQuery(EventQuery.EventInput(input.eventId, EventQuery.EventType.EVENT)), resetPage)
        }
    }

    /**
     * Logged-in customers get the product added through the router. Otherwise the login flow opens
     * with a listener that calls onProductClick again on an email change, which re-checks the
     * login state.
     */
    override fun onProductClick(product: GraphQLProductResponse) {
        if (router != null) {
            val wfProduct = product.toWFProduct(product)
            if (loginStateProvider.isLoggedIn()) {
                router?.addProductToCart(wfProduct)
            } else {
                router?.openLoginFlow(object : EmailChangeListener {
                    override fun onEmailChanged(emailAddress: String) {
                        onProductClick(product)
                    }
                })
            }
        }
        // Runs on every call, even with no router and before login finishes, so a retried click
        // reloads the event a second time.
        refreshEventFilter(repository.getEventsAdapter(), false)
    }

    override fun onPrimaryAction() {
        router?.showSalesFilter()
    }

    override fun updateBundledPromotion(bundledPricingPromotion: BundledPricingPromotion, isPromotionApplied: Boolean) {
        val quantityBought = bundledPricingPromotion.quantityApplied
        val buyXForYMessage = bundledPricingPromotion.buyXForYMessage
        (browsePresenter as WelviNixPresenter).view?.updateBundledPricingMeter(quantityBought, buyXForYMessage, isPromotionApplied)
    }

    /**
     * Puts the pending row back to a quantity of 1 with its button enabled, then forgets it; with
     * no pending row this does nothing.
     */
    override fun onAddToCartClicked(dataModel: AddToCartDataModel) {
        if (bundleProductViewModel != null) {
            bundleProductViewModel?.dataModel?.setQuantitySelected(1)
            bundleProductViewModel?.addToCartButtonViewModel?.setEnabled(true)
        }
        bundleProductViewModel = null
    }

    /**
     * The presenter's attachView passes whether the screen is empty, but this reload of the
     * current event runs the same either way.
     */
    override fun setSwipeRefreshEnabled(enabled: Boolean) {
        refreshEventFilter(repository.getEventsAdapter(), false)
    }

    override fun showDailySalesHeader(viewModel: SalesEndCountdownViewModel) {
        (browsePresenter as WelviNixPresenter).view?.createWelviNixHeader(viewModel)
    }

    override fun showBundledMeter(dataModel: QuantityMeterDataModel) {
        (browsePresenter as WelviNixPresenter).view?.startCreateBundledMeter(dataModel)
    }

    /**
     * Reopens the image-click gate. The presenter's attachView calls this, so each newly attached
     * view accepts one image click.
     */
    override fun hideProgress() {
        bundleProductClicked.set(false)
    }

    override fun showFilteredResults(browseResponse: BrowseResponse) {
        super.showFilteredResults(browseResponse)
        tracker.trackNewPage()
    }

    override fun onShowMore(dataModel: RelatedEventsCountdownModel, resources: Resources) {
        tracker.onIxraLinTapped()
        router?.ixraLin(dataModel, tracker.trackingInfo.transactionId, resources)
    }

    /**
     * The product carries only the sku, and 0L sits where onImageClick passes the product's event
     * id.
     */
    override fun onProductImageBound(sku: String, image: WFSimpleDraweeView) {
        router?.let {
            val product = WFProduct()
            product.sku = sku
            router?.showProductImage(WFProductDataModel(product, 0L), image)
        }
    }

    override fun onProductClicked(sku: String) {
        val product = WFProduct()
        product.sku = sku
        showProductCard(WFProductDataModel(product, 0L))
    }

    override fun openProductCategory(categoryId: Long, categoryName: String) {
        router?.openProductCategory(categoryId, categoryName)
    }

    /**
     * compareAndSet lets only the first click through until hideProgress resets the gate. With no
     * router, the gate is left untouched.
     */
    override fun onImageClick(dataModel: BasketProductDataModel, image: WFSimpleDraweeView) {
        if (router != null && bundleProductClicked.compareAndSet(false, true)) {
            val productResponse = dataModel.getProduct()
            val product = productResponse.toWFProduct(dataModel.getProduct())
            val wfProductDataModel = WFProductDataModel(product, product.eventId.toLong())
            val sku = dataModel.getProduct().sku
            if (sku != null) {
                tracker.trackProductClick(sku)
            }
            // Position is 1-based among the BasketProductDataModel entries only: the third basket
            // row sends "3", and a row not in the list gives indexOf -1 and so "0".
            tracker.trackPosition((dataModels.filterIsInstance<BasketProductDataModel>()
                .indexOf(dataModel) + 1).toString())
            router?.showProductImage(wfProductDataModel, image)
        }
    }

    override fun onDealSelected(welviNixInterface: PromotionEventModel) {
        router?.showWarning(welviNixInterface)
    }

    /**
     * The presenter calls this from its init, so the first daily sales load for the current event
     * starts while the presenter is still being built.
     */
    override fun setPresenter(presenter: WelviNixDelegate) {
        super.setPresenter(presenter)
        refreshEventFilter(repository.getEventsAdapter(), false)
    }

    override fun onAddToCart(productToAdd: GraphQLProductResponse, quantity: Int,
                             bundleProductViewModel: BasketProductViewHolder) {
        // Stored before the logged-out cart check so that displayError or onAddToCartClicked can
        // restore this row whichever add path runs.
        this.bundleProductViewModel = bundleProductViewModel
        val wfProduct = productToAdd.toWFProduct(productToAdd)
        wfProduct.setSessionQuantity(productToAdd.sku, quantity)
        // perform the check only if a user is logged out and logged out experience is enabled
        basketHelper.checkLoggedOutCartEnabled { isLoggedOutCartEnabled ->
            if (isLoggedOutCartEnabled &&
                    !loginStateProvider.isLoggedIn() && router != null) {
                // The router handles login only when the logged-out cart is enabled and the
                // customer is logged out. In every other case, including a missing router, the
                // product is added directly.
                router?.addProductWithLogin(wfProduct, ProductAddedCallback(this, wfProduct),
                    ClearTextCallback(this))
            } else {
                addProductToCart(wfProduct)
            }
        }
    }

    /**
     * Also reached through ProductAddedCallback after login. The router receives the data model
     * before the add starts with the transaction id and the PDPAddToBasket label.
     */
    fun addProductToCart(wfProduct: WFProduct) {
        val dataModel = AddToCartDataModel(wfProduct)
        router?.setAddToCartDataModel(dataModel)
        addToCartInteractor.addToCart(dataModel, AddToCartTrackingData(tracker.trackingInfo.transactionId,
            "PDPAddToBasket"), this)
        refreshEventFilter(repository.getEventsAdapter(), false)
    }

    companion object {
        private const val TAG = "WelviNixInteractor"
        private const val PACKAGE_NAME = "com.eldaza.welvinix"
    }
}
