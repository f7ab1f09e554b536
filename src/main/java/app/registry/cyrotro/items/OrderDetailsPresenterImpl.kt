/*
 * Drives one registry order item's detail screen. Taps from action-button cells become tracking
 * events plus router navigation or modal sheets, and sheet confirmations send notify-me,
 * credit-conversion or add-to-basket requests through the repository. Results come back through
 * onError, onComplete and onItemStatusChanged and are relayed to the view or router. The dataModel
 * item is fixed for the presenter's life. The view and router references are set later by
 * setPresenter and setRouter, and onViewDestroyed clears the router again. Router calls made while
 * no router is set are dropped, except those sent through runWhenRouterIsAvailable, which are
 * queued until the next setRouter.
 */
package app.registry.cyrotro.items

import app.auth.CustomerStore
import app.checkout.request.CartEntry
import app.checkout.request.GiftRecipientRequest
import app.modal.sheet.ModalSheetActionListener
import app.mvp.BackNavTracker
import app.registry.cyrotro2.CyroTroNavigationListener
import app.registry.cyrotro2.RegistryCyroTroItem
import app.tracking.TrackingAction
import app.tracking.TrackingEvent
import registry.addtocart.RegistryAddToCartRepository
import java.util.LinkedList

/**
 * Construction requires repository to be a CyroTroOrderDetailInteractor, or the cast in init
 * throws. Every tracking call also casts tracker to OrderDetailsTrackerImpl, and the pay-rest
 * confirmation casts repository to RegistryAddToCartRepository.
 */
class OrderDetailsPresenterImpl(
    private val tracker: OrderDetailsTracker,
    private val repository: OrderDetailsRepository,
    private val dataModel: RegistryCyroTroItem,
    private val customerProvider: CustomerStore,
    private val afterItemStatusChangeListener: CyroTroNavigationListener?
) : OrderDetailsPresenter {

    /**
     * Holds the OrderDetailsView given to setPresenter; while it is null, every view call here is
     * skipped.
     */
    private var presenter: OrderDetailsView? = null
    /**
     * Set by setRouter and reset to null by onViewDestroyed; direct router?. calls made while it
     * is null do nothing.
     */
    private var router: OrderDetailsRouter? = null
    /**
     * Router actions waiting for a router, kept in the order they were requested.
     */
    private val pendingRouterActions = mutableListOf<(OrderDetailsRouter) -> Unit>()
    /**
     * Runs the action at once if a router is set, otherwise queues it; e.g. an action requested
     * after onViewDestroyed runs when the next setRouter arrives.
     */
    private fun runWhenRouterIsAvailable(action: (OrderDetailsRouter) -> Unit) {
        router?.let {
            action(it)
        } ?: pendingRouterActions.add(action)
    }

    // Sends a tracking event with the current transaction id of the order details tracker
    private fun trackEvent(eventName: String, action: TrackingAction, page: String, params: HashMap<String, String>) {
        val orderDetailsTracker = tracker as OrderDetailsTrackerImpl
        orderDetailsTracker.wfTrackingManager.trackEventWithPayload(
            eventName,
            action,
            page,
            params,
            orderDetailsTracker.trackingInfo.transactionId
        )
    }

    override fun setPresenter(detailsPresenter: OrderDetailsView) {
        presenter = detailsPresenter
    }

    override fun setRouter(detailsRouter: OrderDetailsRouter) {
        router = detailsRouter
        // router is assigned before replay, so an action that requests another router action runs
        // it at once instead of adding to the list during iteration; clearing afterwards makes
        // each queued action run only once.
        pendingRouterActions.forEach {
            it(detailsRouter)
        }
        pendingRouterActions.clear()
    }

    /**
     * Registers this presenter with the repository during construction; the fields above are
     * already initialized because Kotlin runs initializers in declaration order.
     */
    init {
        (repository as CyroTroOrderDetailInteractor).bindView(this)
    }

    override fun showProductDetails() {
        presenter?.showProductData(dataModel)
    }

    override fun onAddToRegistry() {
        // Null sku or orderId are sent as empty strings; e.g. sku null, orderId 42, isGroupGift
        // true gives sku "", order_id "42", isGroupGift "true".
        trackEvent(
            "RG_GIFT_INSTOCKALERT",
            TrackingAction.TAP,
            "CyroTroOrderDetails",
            hashMapOf("sku" to (dataModel.sku ?: ""), "order_id" to (dataModel.orderId?.toString()
                ?: ""), "isGroupGift" to dataModel.isGroupGift.toString(), "expectedShipTime" to dataModel.statusText)
        )

        // Builds the notify-me request from the customer's first name, last name and email plus
        // the item's sku and selected options, with the boolean argument fixed to false.
        customerProvider.customer
            .let {
                (repository as CyroTroOrderDetailInteractor)
                    .saveNotifyMe(
                        GiftRecipientRequest(
                            dataModel.sku,
                            it.firstName,
                            it.lastName,
                            it.emailAddress,
                            false,
                            dataModel.selectedOptions
                        )
                    )
            }
    }

    override fun onEdit() {
        trackEvent(
            "RG_GIFT_REPLACE_RETURN",
            TrackingAction.TAP,
            "CyroTroOrderDetails",
            hashMapOf("sku" to (dataModel.sku ?: ""), "isGroupGift" to dataModel.isGroupGift.toString())
        )
        // Opens replace/return by cyroTroId; nothing happens when no router is set.
        router?.showReplaceReturn(dataModel.cyroTroId)
    }

    override fun onNotify() {
        trackEvent(
            "RG_GIFT_SHIP_NOW",
            TrackingAction.TAP,
            "CyroTroOrderDetails",
            hashMapOf("sku" to (dataModel.sku ?: ""), "order_id" to (dataModel.orderId?.toString()
                ?: ""), "isGroupGift" to dataModel.isGroupGift.toString())
        )
        router?.showShipNow(dataModel)
    }

    override fun onRemove() {
        // Sends a simple event without the sku or order parameters that the other handlers attach.
        val orderDetailsTracker = tracker as OrderDetailsTrackerImpl
        orderDetailsTracker.wfTrackingManager.trackSimpleEvent(
            "RG_GIFT_VIEWBALANCE",
            TrackingAction.TAP,
            "CyroTroOrderDetails",
            orderDetailsTracker.trackingInfo.transactionId
        )

        router?.showBalanceDetails()
    }

    override fun onViewDetails() {
        trackEvent(
            "RG_GIFT_PAYREST",
            TrackingAction.TAP,
            "CyroTroOrderDetails",
            hashMapOf("sku" to (dataModel.sku ?: ""), "order_id" to (dataModel.orderId?.toString()
                ?: ""), "isGroupGift" to dataModel.isGroupGift.toString())
        )


        // Only the sheet's primary action adds to the basket; the secondary action just records
        // the cancel event.
        router?.showGiftConfirmation(dataModel, object : ModalSheetActionListener() {
            override fun onPrimaryAction() {
                trackEvent(
                    "RG_GIFT_PAYREST_CONFIRM",
                    TrackingAction.TAP,
                    "CyroTroOrderDetails",
                    hashMapOf(
                        "sku" to (dataModel.sku ?: ""),
                        "order_id" to (dataModel.orderId?.toString() ?: ""),
                        "isGroupGift" to dataModel.isGroupGift.toString()
                    )
                )
                (repository as RegistryAddToCartRepository).addToBasket(
                    LinkedList<CartEntry>().apply {
                        // The basket receives one CartEntry; a null quantity becomes 0 and
                        // registryId is converted with toLong().
                        add(
                            CartEntry(
                                dataModel.sku,
                                dataModel.quantity ?: 0,
                                dataModel.options,
                                dataModel.registryId.toLong(),
                                dataModel.itemIdValue
                            )
                        )
                    }
                )
            }

            override fun onSecondaryAction() {
                trackEvent(
                    "RG_GIFT_PAYREST_CANCEL",
                    TrackingAction.TAP,
                    "CyroTroOrderDetails",
                    hashMapOf("sku" to (dataModel.sku ?: ""), "order_id" to (dataModel.orderId?.toString()
                        ?: ""), "isGroupGift" to dataModel.isGroupGift.toString())
                )
            }
        })
    }

    override fun onCompare() {
        trackEvent(
            "RG_GIFT_CONVERTCREDIT",
            TrackingAction.TAP,
            "CyroTroOrderDetails",
            hashMapOf("sku" to (dataModel.sku ?: ""), "order_id" to (dataModel.orderId?.toString() ?: ""), "isGroupGift" to dataModel.isGroupGift.toString(), "amtCredit" to dataModel.creditAvailableText)
        )

        // Credit conversion runs only on the sheet's primary action and passes the whole item to
        // the interactor.
        router?.showCreditConversionDialog(dataModel, object : ModalSheetActionListener() {
            override fun onPrimaryAction() {
                trackEvent(
                    "RG_GIFT_CREDIT_CONFIRM",
                    TrackingAction.TAP,
                    "CyroTroOrderDetails",
                    hashMapOf("sku" to (dataModel.sku ?: ""), "order_id" to (dataModel.orderId?.toString() ?: ""), "isGroupGift" to dataModel.isGroupGift.toString(), "amtCredit" to dataModel.creditAvailableText)
                )
                (repository as CyroTroOrderDetailInteractor).convertToCredit(dataModel)
            }

            override fun onSecondaryAction() {
                trackEvent(
                    "RG_GIFT_CREDIT_CANCEL",
                    TrackingAction.TAP,
                    "CyroTroOrderDetails",
                    hashMapOf("sku" to (dataModel.sku ?: ""), "order_id" to (dataModel.orderId?.toString() ?: ""), "isGroupGift" to dataModel.isGroupGift.toString(), "amtCredit" to dataModel.creditAvailableText)
                )
            }
        })
    }

    override fun onShare() {
        // Passes cyroTroId, like onEdit, rather than the encoded order ids used by onDismiss.
        router?.showReturnDetails(dataModel.cyroTroId)
    }

    override fun onSetGifted() {
        trackEvent(
            "RG_GIFT_SHIPWHENAVAIL",
            TrackingAction.TAP,
            "CyroTroOrderDetails",
            hashMapOf(
                "sku" to (dataModel.sku ?: ""),
                "order_id" to (dataModel.orderId?.toString() ?: ""),
                "isGroupGift" to dataModel.isGroupGift.toString(),
                "expectedShipTime" to dataModel.statusText
            )
        )


        // Opens the same ship-now screen as onNotify; only the event name and the extra
        // expectedShipTime parameter differ.
        router?.showShipNow(dataModel)
    }

    override fun onError(message: String) {
        // Shows the message as a snackbar, or nothing if no view has been set.
        presenter?.showSnackBar(message)
    }

    override fun onComplete() {
        router?.showPolicy()
    }

    companion object {
        const val THANK_YOU_REQUEST_LIMIT = 5
    }

    override fun onBackNavigation() {
        (tracker as BackNavTracker).trackBackNavigation()
    }

    override fun onDismiss() {
        trackEvent(
            "RG_GIFT_TRACK",
            TrackingAction.TAP,
            "CyroTroOrderDetails",
            hashMapOf("sku" to (dataModel.sku ?: ""), "isGroupGift" to dataModel.isGroupGift.toString())
        )
        router?.let {
            // Missing encoded ids are passed as empty strings; e.g. encodedOrderId null and
            // encodedOrderItemId "x" gives openTracking("", "x").
            it.openTracking(dataModel.encodedOrderId ?: "", dataModel.encodedOrderItemId ?: "")
        }
    }

    override fun trackRegistryView() {
        val registryId = dataModel.registryId
        val orderDetailsTracker = tracker as OrderDetailsTrackerImpl
        // The display event is first stored in the tracker's backNavTrackingEvent and then sent
        // from that field, with registry_id as text and in_registry_context fixed to "1".
        orderDetailsTracker.backNavTrackingEvent = TrackingEvent(
            "CyroTroOrderDetails",
            TrackingAction.DISPLAY,
            "CyroTroOrderDetails",
            hashMapOf("registry_id" to registryId.toString(), "in_registry_context" to "1"),
            orderDetailsTracker.trackingInfo.transactionId
        )
        orderDetailsTracker.wfTrackingManager.sendTrackingEvent(orderDetailsTracker.backNavTrackingEvent)
    }

    override fun onViewDestroyed() {
        // Only the router is cleared; the view reference and any queued router actions stay.
        router = null
    }

    /**
     * Disposes the interactor that init bound this presenter to.
     */
    override fun clearRepository() {
        (repository as CyroTroOrderDetailInteractor).dispose()
    }

    /**
     * The refund amount goes to the router whenever one is set, but the screen closes only when
     * count is positive; e.g. count 0 with 12.5 only sets the refund, while count 2 also clears
     * buttons, goes back and calls the listener's onComplete.
     */
    override fun onItemStatusChanged(count: Int, creditAmount: Float) {
        router?.setRefundAmount(creditAmount)
        if (count > 0) {
            presenter?.clearButtons()
            presenter?.goBack()
            afterItemStatusChangeListener?.onComplete()
        }
    }

    override fun onResume() {
        presenter?.onResume()
    }

    override fun onShowCustomerDialog() {
        router?.let {
            // The primary action opens the cancel dialog through runWhenRouterIsAvailable, so if
            // the router was cleared before confirmation, the dialog opens on the next setRouter;
            // the inner it is the router handed to that action.
            it.showCustomerDialog(customerProvider.customer.emailAddress, object : ModalSheetActionListener() {
                override fun onPrimaryAction() {
                    runWhenRouterIsAvailable {
                        it.showCancelDialog()
                    }

                }
            })

        }
    }

    override fun onMoveToCart() {
        // Moving to cart here only navigates back.
        router?.navigateBack()
    }
}
