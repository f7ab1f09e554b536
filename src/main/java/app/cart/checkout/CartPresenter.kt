/*
 * Builds one cart screen by implementing several view and presenter interfaces and forwarding each
 * call to the matching sub-presenter. The init block gives the same interactor to the
 * sub-presenters. attachView hands the view and router to each sub-presenter, and detachView drops
 * the view. View-level calls go through runWhenViewAvailable, which runs them at once when a view
 * is attached and otherwise queues them until the next attachView replays them in order.
 */
package app.cart.checkout

import app.cart.checkout.SetRemovalContentView as BelbeTiaView
import app.cart.checkout.SetRemovalErrorView as ErrorCause
import app.cart.checkout.SetRemovalScreen as ResponseHelper
import android.content.res.Resources
import app.basket.shipments.BasketGiftCertificateDataModel
import app.basket.shipments.BasketShipmentProductDataModel
import app.basket.shipments.BasketTotalsDataModel
import app.basket.shipments.CartSummaryHeaderDataModel
import app.basket.shipments.CrossSellDataModel
import app.basket.shipments.LoginCartFlags
import app.basket.shipments.MessageDataModel
import app.basket.shipments.OrderTotalsDataModel
import app.basket.shipments.PromoActionDataModel
import app.basket.shipments.PromotionDataModel
import app.basket.shipments.ShipmentSummaryDataModel
import app.basket.shipments.TitleAndActionDataModel
import app.cart.offers.OffersPresenter
import app.cart.offers.OffersPresenterImpl
import app.cart.shipments.ShipmentsPresenter2
import app.cart.summary.SummaryPresenterImpl
import app.checkout.crosssell.CarouselPresenter
import app.checkout.crosssell.CarouselPresenterImpl
import app.checkout.payment2.CheckoutButtonView
import app.checkout.payment2.CheckoutPresenter
import app.basket.summary.CheckoutSummaryListener
import app.basket.summary.SummaryPresenter as CheckoutSummaryPresenter
import app.price.PriceFormatter
import app.text.HtmlTextFormatter
import app.ui.model.HeaderTextDataModel
import d.a.l.emptybasket.EmptyBasketPresenter
import d.a.l.emptybasket.EmptyBasketPresenterImpl
import java.math.BigDecimal

class Cart2Presenter(private val interactor: SetRemovalFragment,
                     private val resources: Resources,
                     private val summaryHeaderPresenter: SummaryPresenterImpl,
                     private val emptyViewPresenter: EmptyBasketPresenterImpl,
                     private val shipmentsPresenter: ShipmentsPresenter2,
                     private val summaryPresenter: CheckoutSummaryPresenter,
                     private val promotionsPresenter: OffersPresenterImpl,
                     private val ctaPresenter: CheckoutPresenter,
                     private val carouselPresenter: CarouselPresenterImpl) :
        BelbeTiaView, app.cart.summary.SummaryPresenter, EmptyBasketPresenter, app.cart.shipments.ShipmentsPresenter,
        CheckoutSummaryListener, OffersPresenter, CheckoutButtonView, CarouselPresenter {

    /**
     * Null while no view is attached, and runWhenViewAvailable uses that to choose between running
     * an action now or queueing it.
     */
    private var view: ErrorCause? = null
    // Used for delaying actions on the view until it becomes available
    private val pendingViewActions: MutableList<(ErrorCause) -> Unit> = mutableListOf()

    /**
     * Registers this presenter with the interactor and shares that single interactor instance with
     * the sub-presenters, so their callbacks reach the same object.
     */
    init {
        interactor.setPresenter(this)
        summaryHeaderPresenter.interactor = interactor
        emptyViewPresenter.interactor = interactor
        shipmentsPresenter.interactor = interactor
        promotionsPresenter.interactor = interactor
        ctaPresenter.interactor = interactor
        carouselPresenter.interactor = interactor
    }

    /**
     * The field is set before the sub-presenters attach and before the queue replays. So any
     * action that calls runWhenViewAvailable again during replay runs immediately rather than
     * being added to the list it is iterating over.
     */
    override fun attachView(view: ErrorCause, router: ResponseHelper) {
        view.let {
            this.view = it

            emptyViewPresenter.attachView(it, router)
            shipmentsPresenter.attachView(it, router)

            summaryHeaderPresenter.attachView(it)
            summaryPresenter.attachView(it)
            promotionsPresenter.attachView(it)
            ctaPresenter.attachView(it, router)
            carouselPresenter.attach(it, router)

            // Invoke all Actions in order
            pendingViewActions.forEach { action -> action(it) }
            // Clearing after replay stops the same actions from running a second time on a later
            // attachView.
            pendingViewActions.clear()

            interactor.closeScreen()
        }
    }

    override fun detachView() {
        // From here until the next attachView, every runWhenViewAvailable call is queued instead
        // of reaching a view.
        view = null

        summaryHeaderPresenter.detachView()
        emptyViewPresenter.detachView()
        shipmentsPresenter.detachView()
        summaryPresenter.detachView()
        promotionsPresenter.detachView()
        ctaPresenter.detachView()
    }

    override fun reset() {
        ctaPresenter.interactor.refresh()
    }

    /**
     * Runs the action with the view as its receiver. For example, showLoadingIndicator followed by
     * showContent before any view exists adds two entries, and both then run in that order inside
     * attachView.
     */
    fun runWhenViewAvailable(action: ErrorCause.() -> Unit) {
        // Invoke lambda immediately if the view is safe to call, or add it to a list to be invoked later
        view?.let { pView ->
            pView.action()
        } ?: pendingViewActions.add(action)
    }

    /**
     * Ends the screen through the sub-presenters' interactors and calls this presenter's own
     * interactor last.
     */
    override fun destroy() {
        carouselPresenter.interactor.onPrimaryAction()
        ctaPresenter.interactor.onViewDestroyed()
        promotionsPresenter.interactor.clear()
        shipmentsPresenter.interactor.onDestroy()
        interactor.onViewDestroyed()
    }

    override fun dismissKeyboard() {
        // Uses the promotions presenter's own runWhenViewIsAvailable, not this class's
        // pendingViewActions queue.
        promotionsPresenter.runWhenViewIsAvailable { it.dismissKeyboard() }
    }

    override fun handleBackPress(): Boolean {
        // Returns exactly what the interactor reports about whether the back press was consumed.
        return interactor.handleBackPress()
    }

    /**
     * The expression body returns whatever runWhenViewAvailable returns, so a queued call returns
     * before the view has been touched.
     */
    override fun hideContent() = runWhenViewAvailable {
        hideContent()
    }

    override fun hideErrorBanner() = runWhenViewAvailable {
        hideErrorBanner()
    }

    override fun hideLoadingIndicator() = runWhenViewAvailable {
        hideLoadingIndicator()
    }

    override fun showDalvoToDialog(dataModel: BasketShipmentProductDataModel, onConfirmClick: () -> Unit) = runWhenViewAvailable {
        showDalvoToDialog(dataModel, onConfirmClick)
    }

    override fun showContent() = runWhenViewAvailable {
        showContent()
    }

    override fun showErrorDialog(messageResId: Int) = runWhenViewAvailable {
        // The qualified this is required because the lambda's receiver is the view. The string is
        // looked up when the action runs, which may be at a later attachView.
        val text = this@Cart2Presenter.resources.getString(messageResId)
        showErrorDialog(text)
    }

    override fun showLoadingIndicator() = runWhenViewAvailable {
        showLoadingIndicator()
    }

    override fun topmostViewLoaded() = runWhenViewAvailable {
        topmostViewLoaded()
    }

    override fun presentSummary(dataModel: CartSummaryHeaderDataModel) {
        summaryHeaderPresenter.presentSummary(dataModel)
    }

    /**
     * All five arguments pass through unchanged. The resources parameter shadows the resources
     * field inside this method.
     */
    override fun presentCarousel(headerTextDataModel: HeaderTextDataModel,
                            cartProductCollectionDataModel: CrossSellDataModel,
                            priceFormatter: PriceFormatter,
                            resources: Resources,
                            stringUtil: HtmlTextFormatter) {
        carouselPresenter.presentCarousel(headerTextDataModel, cartProductCollectionDataModel, priceFormatter, resources, stringUtil)
    }

    /**
     * A null promotion form and an empty gift card list are both passed on as given.
     */
    override fun showOrderSummary(orderTotalsDataModel: OrderTotalsDataModel,
                                 promotionFormDataModel: PromotionDataModel?,
                                 giftCardDataModels: List<BasketGiftCertificateDataModel>) {
        promotionsPresenter.showOrderSummary(orderTotalsDataModel, promotionFormDataModel, giftCardDataModels)
    }

    override fun showStoreCredit(dataModel: PromoActionDataModel) {
        promotionsPresenter.showStoreCredit(dataModel)
    }

    /**
     * Basket totals go to the checkout summary presenter, which is a different object from the
     * summary header presenter used by presentSummary.
     */
    override fun onBasketTotals(dataModel: BasketTotalsDataModel) {
        summaryPresenter.onBasketTotals(dataModel)
    }

    override fun disablePrimaryButton() {
        ctaPresenter.disablePrimaryButton()
    }

    override fun enablePrimaryButton() {
        ctaPresenter.enablePrimaryButton()
    }

    override fun presentDataModel(dataModel: LoginCartFlags) {
        emptyViewPresenter.presentDataModel(dataModel)
    }

    override fun hideEmptyView() {
        emptyViewPresenter.hideEmptyView()
    }

    override fun showEmployeeDiscount(dataModel: TitleAndActionDataModel) {
        promotionsPresenter.showEmployeeDiscount(dataModel)
    }

    /**
     * The loading end and start states below are handled only by the checkout button presenter and
     * do not pass through the view queue.
     */
    override fun setCtaLoadingEndState() {
        ctaPresenter.setCtaLoadingEndState()
    }

    override fun setCtaLoadingStartState() {
        ctaPresenter.setCtaLoadingStartState()
    }

    override fun setPrimaryButtonText(stringRes: Int) {
        ctaPresenter.setPrimaryButtonText(stringRes)
    }

    override fun showCheckoutOnWebDialog() {
        ctaPresenter.showCheckoutOnWebDialog()
    }

    /**
     * This no-argument overload goes to the checkout button presenter, while showErrorDialog(Int)
     * above resolves a string and goes through the view queue.
     */
    override fun showErrorDialog() {
        ctaPresenter.showErrorDialog()
    }

    /**
     * The whole shipment list is handed over at once, so how it replaces or merges earlier
     * shipments is up to the shipments presenter.
     */
    override fun updateShipments(dataModels: List<ShipmentSummaryDataModel>) {
        shipmentsPresenter.updateShipments(dataModels)
    }

    override fun showMessage(dataModel: MessageDataModel) {
        shipmentsPresenter.showMessage(dataModel)
    }

    /**
     * The remaining balance passes through as a BigDecimal, and the promotions presenter handles
     * its formatting.
     */
    override fun showMyRewards(dataModel: TitleAndActionDataModel, remainingBalance: BigDecimal) {
        promotionsPresenter.showMyRewards(dataModel, remainingBalance)
    }
}
