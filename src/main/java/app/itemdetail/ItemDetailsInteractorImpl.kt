/*
 * Drives the item detail screen: loadOrderItem turns an OrderItem into an ordered series of
 * presenter calls that build the screen, while click callbacks from the detail components mostly
 * forward a url or model to the router, some after sending a tracking event. The presenter
 * registers itself here on construction and sets or clears the router as its view attaches and
 * detaches, so routing goes through safe calls and is skipped while no router is set. Data
 * loading, invoice fetching and cache clearing are delegated to the repository, which this class
 * binds itself to in its initializer.
 */
package app.itemdetail

import android.content.res.Resources
import addtocart.ZipCodeRepository
import addtocart.ZipCodeView
import app.auth.CustomerStore
import app.cart.model.AddToCartDataModel
import app.feature.toggle.FeatureToggleUtil
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.main.myaccount.R
import app.order.display.OrderItemActions
import app.order.display.OrderItemDisplay
import app.order.display.OrderItemOrderInfo
import app.order.display.OrderItemViewModel
import app.order.display.ServiceAppointmentInfo
import com.app.myaccount.orders.pdp.PDPDataModel as PdpDataModel
import d.a.e3.h.pdp.TitleInfo
import d.a.e3.h.types.ItemType
import app.network.NetworkConfig2 as NetworkConfig
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import com.eldaza.myaccount.common.network.response.OrderItem
import java.io.File

/**
 * Holds the screen logic and routes component clicks to the router. The repository must be an
 * ItemDetailRepository and the tracker an ItemDetailsTrackerImpl, or the casts below throw
 * ClassCastException.
 */
class ItemDetailsInteractorImpl(
    private val resources: Resources,
    private val trackingInfo: TransactionToken,
    private val customerProvider: CustomerStore,
    private val tracker: ItemDetailsTracker,
    private val repository: ItemDetailsRepository,
    private val featureTogglesHelper: FeatureTogglesHelper,
    private val addToCartInteractor: ZipCodeView,
    private val networkConfig: NetworkConfig
) : ItemDetailsInteractor, ZipCodeRepository.ZipCodeRepositoryCallback {

    /**
     * Set only through setPresenter, which ItemDetailsPresenterImpl calls from its initializer;
     * displayError, onAddToCartClicked or loadOrderItem running before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: ItemDetailsPresenter
    /**
     * Nullable because a router is held only while a view is attached; every use is a safe call,
     * so a click arriving with no router does nothing.
     */
    private var router: ItemDetailsRouter? = null

    /**
     * Registers this instance with the repository through bindView as soon as it is built, before
     * any presenter has been set.
     */
    init {
        (repository as ItemDetailRepository).bindView(this)
    }

    override fun setPresenter(presenter: ItemDetailsPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: ItemDetailsRouter?) {
        this.router = router
    }

    override fun close() {
        router?.dismiss()
    }

    override fun clearCache() {
        (repository as ItemDetailRepository).clear()
    }

    /**
     * Called from the presenter's detachView; until setRouter runs again every routing callback
     * here is a no-op.
     */
    override fun onViewDestroyed() {
        // Release the reference to router.
        this.router = null
    }

    /**
     * Only records the back navigation; it does not route anywhere itself.
     */
    override fun onBackNavigation() {
        (tracker as ItemDetailTrackingPresenter).trackBackNavigation()
    }

    override fun goBack() {
        router?.goBack()
    }

    override fun showError() {
        router?.showErrorDialog()
    }

    override fun displayError(message: String?) {
        presenter.showToast(message)
    }

    /**
     * Tracks the cancel click and asks router to confirm the cancellation.
     *
     * @param orderId   The id of the order containing the item to be cancelled.
     * @param orderItemId ID of the order's item to be cancelled.
     */
    override fun cancelItem(orderId: Long, orderItemId: Long?, url: String) {
        val itemDetailsTracker = tracker as ItemDetailTrackingPresenter
        // The event is sent before routing and uses the tracker's own transaction id rather than
        // the trackingInfo passed to this class.
        itemDetailsTracker.trackEvent(
            WebActionEvent("CANCEL_PURCHASE_CLICK", UserActionType.TAP, null),
            "CANCEL_PURCHASE_CLICK",
            TrackingAction.TAP,
            "ItemDetail",
            null,
            itemDetailsTracker.trackingInfo.transactionId
        )
        router?.confirmCancellation(orderId, orderItemId, url)
    }

    override fun changeRefundMethod(url: String) {
        router?.openInvoiceUrl(url)
    }

    override fun onTermsClick(url: String) {
        router?.openFaqUrl(url)
    }

    override fun onAssemblyInstructions(url: String) {
        router?.openEmailUrl(url)
    }

    override fun onChangeDeliveryMethod(url: String) {
        router?.openHelpUrl(url)
    }

    /**
     * Only the url is used; orderId is not read.
     */
    override fun confirmDelivery(orderId: Long, url: String) {
        router?.openItemUrl(url)
    }

    override fun cancelReturn(url: String) {
        router?.openSurveyUrl(url)
    }

    override fun onCancelAppointment(url: String) {
        router?.openTrackingLink(url)
    }

    override fun onChangeAddress(orderId: Long, orderItemId: Long) {
        // Routes to the order detail first, then tracks; the payload maps the OpID key to the item
        // id as text, so orderItemId 42 is sent as OpID to "42" in both the event and the map
        // argument.
        router?.openOrderDetail(orderId)
        val payload = mapOf(ORDER_ITEM_ID to orderItemId.toString())
        val itemDetailsTracker = tracker as ItemDetailTrackingPresenter
        itemDetailsTracker.trackEvent(
            WebActionEvent(CHANGE_SHIP_ADDRESS_TYPE, UserActionType.TAP, payload),
            CHANGE_SHIP_ADDRESS_TYPE,
            TrackingAction.TAP,
            "ItemDetail",
            payload,
            itemDetailsTracker.trackingInfo.transactionId
        )
    }

    override fun onContactHandy(url: String) {
        router?.openTrackingUrl(url)
    }

    override fun onDeliveryChecklist(url: String) {
        router?.openSupportUrl(url)
    }

    override fun viewReturnInstructions(url: String) {
        router?.openMapUrl(url)
    }

    override fun onHowItWorks(url: String) {
        router?.openCareUrl(url)
    }

    /**
     * A null model is ignored, so the router only ever receives non-null data here and in
     * onProtectionPlanSelected.
     */
    override fun onLearnMore(pdpDataModel: PdpDataModel?) {
        pdpDataModel?.let { router?.openProductReview(it) }
    }

    override fun onProtectionPlanSelected(pdpDataModel: PdpDataModel?) {
        pdpDataModel?.let { router?.openProductPage(it) }
    }

    /**
     * Unlike the other url callbacks this does not route; it asks the repository to fetch the
     * invoice.
     */
    override fun onViewInvoice(url: String) {
        (repository as ItemDetailRepository).fetchInvoice(url)
    }

    override fun onViewInvoiceLink(url: String) {
        router?.openVendorUrl(url)
    }

    override fun openFile(file: File) {
        router?.openAttachment(file)
    }

    override fun rescheduleAssembly(url: String) {
        router?.openPhoneUrl(url)
    }

    override fun rescheduleDelivery(
        orderId: Long,
        encodedPurchaseOrderNum: String,
        url: String
    ) {
        router?.openWarrantyUrl(url)
    }

    override fun replaceItem(url: String) {
        router?.openReturnUrl(url)
    }

    override fun returnItem(url: String) {
        router?.openSettingsUrl(url)
    }

    /**
     * Called by the presenter when an attached view is empty; the repository does the fetch.
     */
    override fun reload() {
        (repository as ItemDetailRepository).fetchData2()
    }

    override fun onBuyItAgain(itemDetailsDataModel: OrderItemViewModel) {
        // Builds the product model, sku and option ids from the view model and passes this
        // instance, as a ZipCodeRepositoryCallback, as the callback argument.
        addToCartInteractor.checkGeServices(
            itemDetailsDataModel.toProductModel(),
            itemDetailsDataModel.sku,
            itemDetailsDataModel.productOptionIds,
            trackingInfo.transactionId,
            this
        )
    }

    /**
     * The data model argument is not read; it only asks the presenter to show the add-to-cart
     * snackbar.
     */
    override fun onAddToCartClicked(addToCartDataModel: AddToCartDataModel?) {
        presenter.showAddToCart()
    }

    /**
     * Call order sets the screen order: item details title, purchased item, action buttons and an
     * empty spacer come first, then the shipment section, then order details and finally any child
     * items.
     */
    override fun loadOrderItem(orderItem: OrderItem) {
        var subHeaderTitle: TitleInfo
        presenter.showTitle(TitleInfo(resources.getString(R.string.myaccount_item_details)))
        val itemDetailsDataModel =
            OrderItemViewModel(orderItem)
        presenter.showItemDetails(itemDetailsDataModel)
        presenter.showButtons(OrderItemActions(orderItem, networkConfig, featureTogglesHelper))
        presenter.showEmpty()
        // Warranty and service items skip the whole shipment section and its trailing divider; for
        // example an item whose graphqlTypeName equals ItemType.SERVICE.str goes straight from the
        // empty spacer to the order details title.
        if (orderItem.graphqlTypeName != ItemType.WARRANTY.str && orderItem.graphqlTypeName != ItemType.SERVICE.str) {
            subHeaderTitle = TitleInfo(resources.getString(R.string.myaccount_shipment_details))
            presenter.showTitle(subHeaderTitle)
            // Read once and used twice: passed into OrderItemDisplay and used to decide whether
            // the repository fetches the current status.
            val consolidatedDateStatusEnabled =
                FeatureToggleUtil.isToggleEnabled(
                    FeatureToggleKey.USE_CONSOLIDATED_DATE_STATUS,
                    featureTogglesHelper
                )
            val shipmentDetailsDataModel =
                OrderItemDisplay(orderItem, networkConfig, featureTogglesHelper, consolidatedDateStatusEnabled)
            // The status fetch gets the same model instance that is shown below, before it is
            // handed to the presenter.
            if (consolidatedDateStatusEnabled) {
                (repository as ItemDetailRepository).fetchCurrentStatus2(shipmentDetailsDataModel)
            }
            presenter.showShipment(shipmentDetailsDataModel)
            presenter.showDivider()
        }
        subHeaderTitle = TitleInfo(resources.getString(R.string.myaccount_order_details))
        presenter.showTitle(subHeaderTitle)
        val orderItemOrderInfo =
            OrderItemOrderInfo(
                orderItem,
                networkConfig,
                customerProvider
            )
        presenter.showOrderDetails(orderItemOrderInfo)
        // Null and empty child lists both skip the divider, title and child rows.
        if (!orderItem.childOrderItems.isNullOrEmpty()) {
            presenter.showDivider()
            presenter.showTitle(TitleInfo(resources.getString(R.string.myaccount_child_items)))
            // Read into a local so the null check and loop work on one value; each child becomes
            // one ServiceAppointmentInfo row.
            val childOrderItems = orderItem.childOrderItems
            if (childOrderItems != null) {
                for (item in childOrderItems) {
                    presenter.showChildItem(
                        ServiceAppointmentInfo(
                            item,
                            networkConfig
                        )
                    )
                }
            }
        }
    }

    override fun trackPackage(encodedOrderId: String, encodedOrderItemId: String, encodedPONumber: String) {
        router?.openReceipt(encodedOrderId, encodedOrderItemId, encodedPONumber)
    }

    companion object {

        /**
         * Tracking
         */
        private const val CHANGE_SHIP_ADDRESS_TYPE = "Change_Ship_Address_Type"
        /**
         * Key under which onChangeAddress stores the order item id in the tracking payload.
         */
        private const val ORDER_ITEM_ID = "OpID"
    }

}
