/*
 * Reports order confirmation analytics through the tracking manager inherited from BackNavTracker.
 * Every event is tagged with the screen name "Receipt" and with the transaction id from the shared
 * TransactionToken. trackOrderConfirmation sends revenue events: one for the order totals, then
 * one for each product, all keyed by the order id. trackPurchase, trackViewOrderDetails and
 * trackContinueShopping each send a single display event. The currency code is read from string
 * resources for each revenue event, and the affiliation is the build's application id.
 */
package app.orderconfirmation

import android.content.res.Resources
import d.a.buildinfo.BuildConfigProvider
import app.di.providers.CollectionUtils
import app.mvp.BackNavTracker
import d.a.orderconfirmation.model.OrderConfirmationModel
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

/**
 * A tracking implementation for order confirmation.
 */
class OrderConfirmationTracker2(
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken,
    private val resources: Resources,
    buildConfigProvider: BuildConfigProvider
) : BackNavTracker(wfTrackingManager, trackingInfo), OrderConfirmationTracker {

    /**
     * Read once at construction and sent as the affiliation of the order-level revenue event.
     */
    private val applicationName = buildConfigProvider.applicationId

    override fun trackOrderConfirmation(orderConfirmationDataModel: OrderConfirmationModel) {
        // Order-level revenue event. Amounts go out in their toString() form, so a total of 12.5
        // is sent as "12.5".
        wfTrackingManager.trackEventWithPayload(
            "Receipt",
            TrackingAction.REVENUE,
            "Receipt",
            mapOf(
                TrackingAction.FA_TRANSACTION_ID.toString() to orderConfirmationDataModel.orderId.toString(),
                TrackingAction.FA_AFFILIATION.toString() to applicationName,
                TrackingAction.FA_TRANSACTION_REVENUE.toString() to orderConfirmationDataModel.totalCost.toString(),
                TrackingAction.FA_TRANSACTION_TAX.toString() to orderConfirmationDataModel.taxCost.toString(),
                TrackingAction.FA_TRANSACTION_SHIPPING.toString() to orderConfirmationDataModel.shippingCost.toString(),
                TrackingAction.FA_CURRENCY.toString() to resources.getString(R.string.orderconfirmation_currency_code)
            ),
            trackingInfo.getTransactionId()
        )
        // Each product event repeats the order id so it can be matched to the order event. An
        // order with 3 products sends 4 events in all, and an empty product list sends only the
        // order event.
        for (product in orderConfirmationDataModel.products) {
            wfTrackingManager.trackEventWithPayload(
                "Receipt",
                TrackingAction.REVENUE,
                "Receipt",
                mapOf(
                    TrackingAction.FA_TRANSACTION_ID.toString() to orderConfirmationDataModel.orderId.toString(),
                    TrackingAction.FA_PRODUCT_NAME.toString() to product.name,
                    TrackingAction.FA_PRODUCT_ID.toString() to product.sku,
                    TrackingAction.FA_PRODUCT_CATEGORY.toString() to product.category,
                    TrackingAction.FA_PRODUCT_PRICE.toString() to product.price.toString(),
                    TrackingAction.FA_PRODUCT_QUANTITY.toString() to product.quantity.toString(),
                    TrackingAction.FA_CURRENCY.toString() to resources.getString(R.string.orderconfirmation_currency_code)
                ),
                trackingInfo.getTransactionId()
            )
        }
    }

    /**
     * Display event with a null event name, carrying the order id under the basket_id key.
     */
    override fun trackPurchase(orderConfirmationDataModel: OrderConfirmationModel) {
        wfTrackingManager.trackEventWithPayload(
            null,
            TrackingAction.DISPLAY,
            "Receipt",
            CollectionUtils.mapOf(
                PURCHASE_KEY_BASKET_ID to orderConfirmationDataModel.orderId.toString()
            ),
            trackingInfo.getTransactionId()
        )
    }

    override fun trackViewOrderDetails() {
        wfTrackingManager.trackSimpleEvent(
            "RECEIPT_VIEW_ORDER",
            TrackingAction.DISPLAY,
            "Receipt",
            trackingInfo.getTransactionId()
        )
    }

    /**
     * Sends its event name through trackEventWithPayload with a null payload, not through
     * trackSimpleEvent as trackViewOrderDetails does.
     */
    override fun trackContinueShopping() {
        wfTrackingManager.trackEventWithPayload(
            "DS_UPCOMING_ALLSALES",
            TrackingAction.DISPLAY,
            "Receipt",
            null,
            trackingInfo.getTransactionId()
        )
    }

    companion object {
        private const val PURCHASE_KEY_BASKET_ID = "basket_id"
    }
}
