/*
 * Works out, for one order item, which customer actions the UI may offer and the web URLs that
 * carry them out. Each can* check combines the item's eligibility, read through hasAction from its
 * customer action list, with a feature toggle. The get*Url methods build links from the configured
 * base URL plus ids or encoded tokens taken from the same actions. Item values are copied at
 * construction, but toggles are read on every call, so results follow toggle changes.
 */
package app.order.display

import android.util.Base64
import app.databinding26.model.BaseDataModel
import app.feature.toggle.FeatureToggleUtil
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.lists.rename.findCustomerAction
import app.network.NetworkConfig2 as NetworkConfig
import d.a.e3.h.invoice.UrlBuilder
import d.a.e3.h.types.ActionType
import d.a.e3.h.types.ItemType
import d.a.e3.h.types.ProductType
import com.eldaza.myaccount.common.network.response.OrderItem
import java.nio.charset.Charset

class OrderItemActions(
    private val orderItem: OrderItem,
    private val networkConfig: NetworkConfig,
    private val featureTogglesHelper: FeatureTogglesHelper
) : BaseDataModel() {

    val orderId = orderItem.orderId
    private val orderItemId = orderItem.id
    private val sku = orderItem.itemProduct?.displaySKU
    private val lastReturnGroupId = orderItem.lastReturnGroupId
    val purchaseOrderNumber = orderItem.purchaseOrderNumber
    /**
     * True only when the order reports exactly one item; a missing order gives false.
     */
    private val isSingleItemOrder = orderItem.order?.totalOrderItemCount == 1
    /**
     * Warranty and service are told apart by the item's product type, and both feed the flags in
     * getCancellationUrl.
     */
    private val isWarranty = orderItem.productType == ProductType.PRODUCT_TYPE_WARRANTY.value
    private val isService = orderItem.productType == ProductType.PRODUCT_TYPE_ASSEMBLY_SERVICE.value

    /**
     * Replace and return share one toggle, so turning it off hides both even for an eligible item.
     */
    fun canReplaceItem() = hasAction(ActionType.REPLACE_ITEM) && FeatureToggleUtil.isToggleEnabled(FeatureToggleKey.ANDROID_SHOW_RETURN_REPLACE_BRICK, featureTogglesHelper)

    /**
     * Only the first child item typed SERVICE is checked; no such child, no matching action or an
     * unset eligibility all give false.
     */
    fun canRescheduleService(): Boolean =
            orderItem.childOrderItems?.firstOrNull { it.graphqlTypeName == ItemType.SERVICE.str }?.let {
                it.customerActions?.findCustomerAction(ActionType.RESCHEDULE_SERVICE)?.isEligible
            } ?: false

    fun canViewReturnInstructions() = hasAction(ActionType.VIEW_RETURN_INSTRUCTIONS) && FeatureToggleUtil.isToggleEnabled(FeatureToggleKey.SHOW_RETURN_INSTRUCTIONS, featureTogglesHelper)

    fun canReturn() = hasAction(ActionType.RETURN) && FeatureToggleUtil.isToggleEnabled(FeatureToggleKey.ANDROID_SHOW_RETURN_REPLACE_BRICK, featureTogglesHelper)

    // Items in process status 130 are not offered package tracking
    fun canTrackPackage() = hasAction(ActionType.TRACK_PACKAGE)
            && FeatureToggleUtil.isToggleEnabled(FeatureToggleKey.TRACK_PACKAGE, featureTogglesHelper)
            && orderItem.processStatusMyAccountId != 130

    /**
     * Example: order 5, purchase order A1 and a warranty item give
     * base/cancellations/cancellation?order_id=5&purchase_order=A1&warranty=1&is_app_webview=1.
     * Without an order id no link is built.
     */
    fun getCancellationUrl(): String? {
        val baseUrl = networkConfig.baseUrl
        val orderId = this.orderId ?: return null
        val serviceFlag = if (isService) "&is_service=1" else ""
        val warrantyFlag = if (isWarranty) "&warranty=1" else ""

        return "$baseUrl/cancellations/cancellation?order_id=$orderId" +
                "&purchase_order=$purchaseOrderNumber$warrantyFlag$serviceFlag" +
                "&is_app_webview=1"
    }

    /**
     * A missing base URL is passed to UrlBuilder as an empty string.
     */
    fun getReturnDetailsUrl(): String? =
            UrlBuilder.buildCancelPendingReturnUrl(networkConfig.baseUrl.orEmpty(), orderId,
                    lastReturnGroupId, orderItem.quantity)

    fun getReturnGroupUrl(): String? =
            UrlBuilder.buildEditRefundMethodUrl(networkConfig.baseUrl.orEmpty(), lastReturnGroupId)

    /**
     * Uses the first CONFIRM_DELIVERY action and gives null when there is none or it lacks an
     * encoded purchase order number.
     */
    fun getConfirmDeliveryUrl(): String? =
            orderItem.customerActions?.firstOrNull {
                it.graphqlTypeName == ActionType.CONFIRM_DELIVERY.str
            }?.encodedPurchaseOrderNumber?.let {
                "${networkConfig.baseUrl}/v/account/delivery_reservation/confirm?" +
                        "r=$it&is_app_webview=1"
            }

    /**
     * These three read different encoded fields of the same matched action and give null when no
     * such action exists.
     */
    fun getActionId(actionType: ActionType): String? = orderItem.customerActions?.findCustomerAction(actionType)?.encodedOrderId

    fun getActionToken(actionType: ActionType): String? = orderItem.customerActions?.findCustomerAction(actionType)?.encodedOrderItemId

    fun getActionReference(actionType: ActionType): String? = orderItem.customerActions?.findCustomerAction(actionType)?.encodedPurchaseOrderNumber

    fun getReplaceUrl(): String? {
        // The toggle picks the link shape. The SPA path needs order id, token and reference and
        // sends the token as p. The other path needs only order id and token and sends the token
        // as r.
        val enableReplaceSpaUrl = FeatureToggleUtil.isToggleEnabled(FeatureToggleKey.ENABLE_RETURN_REPLACE_SPA_URL, featureTogglesHelper)
        val baseUrl = networkConfig.baseUrl
        val orderId = orderItem.orderId

        return if (enableReplaceSpaUrl) {
            val encodedToken = getActionToken(ActionType.REPLACE_ITEM)
            val reference = getActionReference(ActionType.REPLACE_ITEM)
            if (orderId != null && reference != null && encodedToken != null)
                "$baseUrl/rap/replace?order_id=$orderId&p=$encodedToken" +
                        "&r=$reference&is_app_webview=1"
            else
                null
        } else {
            val encodedToken = getActionToken(ActionType.REPLACE_ITEM)
            if (orderId != null && encodedToken != null)
                "$baseUrl/returns/index?order_id=$orderId&r=$encodedToken&reason=replace&is_app_webview=1"
            else
                null
        }
    }

    /**
     * The action is matched by type name and its eligibility is not checked here.
     */
    fun getRescheduleUrl(): String? =
            orderItem.childOrderItems?.firstOrNull {
                it.graphqlTypeName == ItemType.SERVICE.str
            }?.customerActions?.firstOrNull {
                it.graphqlTypeName == ActionType.RESCHEDULE_SERVICE.str
            }?.url

    /**
     * For id 42 the bytes of "42" encode to NDI=, and NO_WRAP keeps a line break off the end.
     */
    fun getEncodedOrderItemUrl(): String? {
        val baseUrl = networkConfig.baseUrl.orEmpty()
        val orderItemIdStr = orderItemId.toString()
        val bytes = orderItemIdStr.toByteArray(Charset.defaultCharset())
        val encodedOrderItemId = Base64.encodeToString(bytes, Base64.NO_WRAP)
        return UrlBuilder.buildRescheduleDeliveryUrl(baseUrl, encodedOrderItemId)
    }

    fun getReturnInstructionsUrl(): String? {
        val baseUrl = networkConfig.baseUrl
        val lastReturnGroupId = orderItem.lastReturnGroupId
        val orderItemId = orderItem.id
        return if (lastReturnGroupId != null && orderItemId != null)
            "${baseUrl}/v/account/return_instructions/display?id=$lastReturnGroupId&orderProductId=$orderItemId"
        else null
    }

    /**
     * The token goes in r and the reference in p; all three must exist.
     */
    fun getReturnRequestUrl(): String? {
        val baseUrl = networkConfig.baseUrl
        val orderId = orderItem.orderId
        val reference = getActionReference(ActionType.RETURN)
        val encodedToken = getActionToken(ActionType.RETURN)
        return if (orderId != null && encodedToken != null && reference != null)
            "$baseUrl/returns/index?order_id=$orderId&r=$encodedToken&p=$reference&reason=return&is_app_webview=1"
        else
            null
    }

    /**
     * False when there is no action list, no action of this type or no eligibility value.
     */
    fun hasAction(type: ActionType): Boolean = orderItem.customerActions?.findCustomerAction(type)?.isEligible ?: false

    fun canCancelItem() = hasAction(ActionType.CANCEL_ITEM) && FeatureToggleUtil.isToggleEnabled(FeatureToggleKey.ANDROID_SHOW_ORDER_CANCELLATION_BRICK, featureTogglesHelper)
}
