/*
 * Wraps one OrderItem response as a bindable display model and exposes its shipping, address,
 * status, return and customer-action data as read-only properties that are recomputed from the
 * item on every access. The three date properties prefer currentStatus.dateShort when
 * useCurrentStatus is set and that value is non-empty; otherwise they reformat a raw shipping date
 * through the companion's formatDate. The status flags build on each other: hasReturnInfo and
 * isEmailDelivery gate isPendingDelivery, isEstimateOnly and isUnscheduled, and those flags then
 * feed isStatusDateHidden. setCurrentStatus changes the wrapped item and calls notifyChange so
 * bound views read the properties again.
 */
package app.order.display

import app.databinding26.model.BaseDataModel
import app.feature.toggle.FeatureToggleUtil
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.lists.rename.getCustomerActionItemForType
import app.network.NetworkConfig2
import d.a.e3.h.types.ActionType
import d.a.e3.h.types.ItemType
import com.eldaza.myaccount.common.network.response.CurrentStatus
import com.eldaza.myaccount.common.network.response.DestinationAddress
import com.eldaza.myaccount.common.network.response.OrderItem
import com.eldaza.myaccount.common.network.response.ReturnInfo
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Represents a rendering of an Order Item that is meant to be displayed.
 */
class OrderItemDisplay(
    private val orderItem: OrderItem,
    private val networkConfig: NetworkConfig2,
    private val featureTogglesHelper: FeatureTogglesHelper,
    private val useCurrentStatus: Boolean
) : BaseDataModel() {

    /**
     * Captured once when the object is built, so every address-based property reads this snapshot
     * and does not look up shippingDetails again.
     */
    private val address: DestinationAddress? = orderItem.shippingDetails?.destinationAddress

    val deliveryMethod: String?
        get() = orderItem.shippingDetails?.shippingOption?.serviceName

    /**
     * A missing id becomes 0, so callers never receive null.
     */
    val itemId: Long
        get() = orderItem.orderItemId ?: 0

    /**
     * A missing id falls back to DEFAULT_ORDER_ID, which is also 0.
     */
    val orderId: Long
        get() = orderItem.orderId ?: DEFAULT_ORDER_ID

    val deliveryTypeId: Int
        get() = orderItem.processStatusMyAccountId ?: 0

    val orderStatus: String?
        get() = orderItem.processStatusResourceValue

    val deliveryInstructions: String?
        get() = orderItem.deliveryInstructions

    val recipientPhoneNumber: String?
        get() = address?.recipientPhone

    val postalCode: String?
        get() = address?.postalCode

    val recipientName: String?
        get() = address?.fullName

    val state: String?
        get() = address?.state

    val street1: String?
        get() = address?.address1

    val street2: String?
        get() = address?.address2

    val isUsingCurrentStatus: Boolean
        get() = useCurrentStatus

    /**
     * When useCurrentStatus is true but dateShort is empty, this falls through to the formatted
     * estimatedDeliveryDate. A ParseException from formatDate is not caught here and propagates
     * out of the getter.
     */
    val estimateDate: String?
        get() {
            var date: String?
            if (useCurrentStatus && orderItem.currentStatus?.dateShort != null
                    && !orderItem.currentStatus?.dateShort!!.isEmpty()) {
                date = orderItem.currentStatus?.dateShort

            } else {
                val orderItemDate = orderItem.shippingDetails?.shippingEstimates?.estimatedDeliveryDate

                date = formatDate(orderItemDate)
            }

            return date
        }

    // The logic for setting the reservation date text is:
    // 1. If current status is not used, there is no currentStatus object, or its dateShort is empty,
    //    use orderItem.shippingDetails.currentReservation.deliveryDate
    // 2. Otherwise use currentStatus.dateShort
    val reservationDate: String?
        get() {
            var date: String?

            if (useCurrentStatus && (orderItem.currentStatus?.dateShort != null
                        && !orderItem.currentStatus?.dateShort!!.isEmpty())) {
                date = orderItem.currentStatus?.dateShort

            } else {
                // If this raw value cannot be parsed by formatDate, the ParseException escapes to
                // the caller of the getter.
                date = orderItem.shippingDetails?.currentReservation?.deliveryDate

                date = formatDate(date)
            }

            return date
        }

    /**
     * Takes the first entry in list order whose status is ACTIVE (0) or PENDING_CREDITS (3). It is
     * null when returnInfo is null or when no entry matches. hasReturnCompletionDate and
     * hasReturnStartDate depend on this value.
     */
    val currentReturn: ReturnInfo?
        get() = orderItem.returnInfo?.firstOrNull { it.status == RETURN_STATUS_ACTIVE ||
                it.status == RETURN_STATUS_PENDING_CREDITS }

    /**
     * Also true when the whole address is null, because address?.address1 is then null.
     */
    val isAddressHidden: Boolean
        get() = address?.address1 == null || address?.address1!!.isEmpty()

    val isStreet2Hidden: Boolean
        get() = address?.address2 == null || address?.address2!!.isEmpty()

    val city: String?
        get() = address?.city

    val country: String?
        get() = address?.country

    /**
     * Uses the same fallback rule as estimateDate, but the raw source is
     * shippingDetails.deliveryDate.
     */
    val deliveryDate: String?
        get() {
            var date: String?
            if (useCurrentStatus && orderItem.currentStatus?.dateShort != null
                    && !orderItem.currentStatus?.dateShort!!.isEmpty()) {
                date = orderItem.currentStatus?.dateShort

            } else {
                date = orderItem.shippingDetails?.deliveryDate

                date = formatDate(date)
            }

            return date
        }

    val isEmailDelivery: Boolean
        get() = orderItem.shippingDetails?.shipMethodId == EMAIL_DELIVERY

    val isDeliveryInstructionsHidden: Boolean
        get() = if (orderItem.deliveryInstructions == null) {
            true
        } else if (orderItem.deliveryInstructions!!.isEmpty()) {
            true
        } else {
            false
        }

    /**
     * hasReturnInfo is true for any non-empty return list, even one with no active return, so any
     * return entry suppresses this flag. It cannot be true together with isEstimateOnly, because
     * that flag requires deliveryDate to be empty.
     */
    val isPendingDelivery: Boolean
        get() = !orderItem.shippingDetails?.deliveryDate.isNullOrEmpty() && !isEmailDelivery && !hasReturnInfo


    val isEstimateOnly: Boolean
        get() = !orderItem.shippingDetails?.shippingEstimates?.estimatedDeliveryDate.isNullOrEmpty() &&
                orderItem.shippingDetails?.deliveryDate.isNullOrEmpty() && !hasReturnInfo && !isEmailDelivery

    /**
     * Can be true at the same time as isEstimateOnly when both a reservation date and an estimate
     * exist without a delivery date.
     */
    val isUnscheduled: Boolean
        get() = !orderItem.shippingDetails?.currentReservation?.deliveryDate.isNullOrEmpty()
                && !isEmailDelivery && !hasReturnInfo && orderItem.shippingDetails?.deliveryDate.isNullOrEmpty()

    val isPreferredShipping: Boolean
        get() = orderItem.shippingDetails?.shippingOption?.isLargeParcel ?: false

    /**
     * Example: an ORDERITEM whose only return entry has status 1. currentReturn is then null, so
     * both return-date flags are false, and hasReturnInfo forces the three delivery flags false,
     * so the date stays hidden.
     */
    val isStatusDateHidden: Boolean
        get() {
            val isKit = orderItem.graphqlTypeName == ItemType.KIT.str
            val isOrderItem = orderItem.graphqlTypeName == ItemType.ORDERITEM.str
            if ((isKit || isOrderItem)
                && (hasReturnCompletionDate || hasReturnStartDate || isPendingDelivery ||
                        isUnscheduled || isEstimateOnly)) {

                return false
            }

            return true
        }

    /**
     * Empty string when there is no current status or when its label is null.
     */
    val currentStatusText: String
        get() = if (orderItem.currentStatus == null) "" else orderItem.currentStatus!!.dateLabelShort ?: ""

    @get:JvmName("hasDeliveryChecklist")
    val hasDeliveryChecklist: Boolean
        get() {

            // Only the first deliveryInfo entry is checked for a checklist URL. A URL in a later
            // entry does not count.
            if (orderItem.shippingDetails?.shippingOption?.isLargeParcel ?: false) {
                if (!orderItem.shippingDetails?.deliveryInfo.isNullOrEmpty()) {
                    if (!orderItem.shippingDetails?.deliveryInfo?.firstOrNull()?.deliveryChecklistUrl.isNullOrEmpty()) {
                        return true
                    }
                }
            }

            return false
        }

    val hasReturnCompletionDate: Boolean
        get() = !currentReturn?.returnPickupDate.isNullOrEmpty()

    val hasReturnStartDate: Boolean
        get() = !currentReturn?.returnDate.isNullOrEmpty()

    //////////////// CUSTOMER ACTION //////////////////////////////////////////////////

    @get:JvmName("canChangeShippingSpeed")
    val canChangeShippingSpeed: Boolean
        get() = orderItem.customerActions?.let { getCustomerActionItemForType(it, ActionType.CHANGE_SHIP_SPEED) }?.isEligible ?: false

    /**
     * Needs both an eligible CHANGE_SHIP_ADDRESS action and the ENABLE_CHANGE_SHIPPING_ADDRESS
     * toggle. A missing action list yields false without consulting the toggle.
     */
    @get:JvmName("canChangeShippingAddress")
    val canChangeShippingAddress: Boolean
        get() = (orderItem.customerActions?.let { getCustomerActionItemForType(it, ActionType.CHANGE_SHIP_ADDRESS) }?.isEligible ?: false
                && FeatureToggleUtil.isToggleEnabled(FeatureToggleKey.ENABLE_CHANGE_SHIPPING_ADDRESS, featureTogglesHelper))

    /**
     * Besides an eligible TRACK_PACKAGE action, processStatusMyAccountId must equal 130. A null id
     * fails this check.
     */
    @get:JvmName("canTrackPackage")
    val canTrackPackage: Boolean
        get() = (orderItem.customerActions?.let { getCustomerActionItemForType(it, ActionType.TRACK_PACKAGE) }?.isEligible ?: false
                && orderItem.processStatusMyAccountId == 130)

    // ACTION URL //////////////////////////////////////////////////////////////////

    val shipSpeedChangeUrl: String?
        get() {
            // Eligibility is not checked here. The URL is built from whatever encoded fields the
            // CHANGE_SHIP_SPEED action carries.
            val action = orderItem.customerActions?.let { getCustomerActionItemForType(it, ActionType.CHANGE_SHIP_SPEED) }
            val host = networkConfig.host
            val orderId = action?.encodedOrderId
            val poNumber = action?.encodedPurchaseOrderNumber
            val supplierId = action?.encodedSupplierId
            val shipViaId = action?.encodedShipViaId


            // orderId, supplierId and shipViaId are all required even though the purchase-order
            // branch does not use the last two. A null poNumber alone does not prevent a URL.
            return if (orderId != null && supplierId != null && shipViaId != null) {
                // With poNumber P the query becomes order_id=O&r=P. With a null or empty poNumber
                // it becomes order_id=O&s=S&via=V. Either form then ends with is_app_webview=1.
                // The values are appended as given, with no further encoding.
                val poNumberStr = when {
                    poNumber == null || poNumber.isEmpty() -> ""
                    else -> "&r=" + poNumber
                }

                val poNumberHelperStr = when {
                    poNumber == null || poNumber.isEmpty() -> "&s=" + supplierId
                    else -> ""
                }

                val shipViaStr = when {
                    poNumber == null || poNumber.isEmpty() -> "&via=" + shipViaId
                    else -> ""
                }

                host + "/v/account/ship_speed_change/select?order_id=" +
                        orderId + poNumberStr + poNumberHelperStr +
                        shipViaStr + "&is_app_webview=1"

            } else {
                null
            }
        }

    val carrierName: String?
        get() {
            val action = orderItem.customerActions?.let { getCustomerActionItemForType(it, ActionType.TRACK_PACKAGE) }
            return action?.encodedPurchaseOrderNumber
        }

    val trackingUrl: String?
        get() {
            val action = orderItem.customerActions?.let { getCustomerActionItemForType(it, ActionType.TRACK_PACKAGE) }
            return action?.encodedOrderItemId
        }

    val trackingNumber: String?
        get() {
            val action = orderItem.customerActions?.let { getCustomerActionItemForType(it, ActionType.TRACK_PACKAGE) }
            return action?.encodedOrderId
        }

    val hasReturnInfo: Boolean
        get() = !orderItem.returnInfo.isNullOrEmpty()

    /**
     * Assigns into the wrapped OrderItem itself, so anyone else holding that item sees the new
     * status. Date getters that use currentStatus return the new dateShort after the rebind.
     */
    fun setCurrentStatus(currentStatus: CurrentStatus) {
        orderItem.currentStatus = currentStatus
        notifyChange()
    }

    /**
     * Returns the text of the last delivery info entry of the order item.
     *
     * @return delivery info status text, or null if there is none
     */
    val deliveryInfoText: String?
        get() = orderItem.shippingDetails?.deliveryInfo?.lastOrNull()?.deliveryChecklistUrl

    /**
     * True when the details or the type are null, or when the type is 0. Any other type value
     * hides the disclaimer.
     */
    val shouldShowSchedulingDisclaimer: Boolean
        get() = orderItem.schedulingDisclaimerDetails?.schedulingDisclaimerType == null
                || orderItem.schedulingDisclaimerDetails?.schedulingDisclaimerType == 0

    val isSchedulingDisclaimerHidden: Boolean
        get() = !shouldShowSchedulingDisclaimer

    companion object {
        const val DEFAULT_ORDER_ID: Long = 0

        private const val MMM_DD_YYYY = "MMM dd, yyyy"
        /**
         * Pattern used to parse incoming dates in formatDate.
         */
        private const val UTC = "yyyy-MM-dd hh:mm:ss"

        /**
         * Return Status
         *
         * ACTIVE = 0
         * PENDING_CREDITS = 3
         */
        internal const  val RETURN_STATUS_ACTIVE = 0
        /**
         * Both statuses are treated as the current return by currentReturn.
         */
        internal const val RETURN_STATUS_PENDING_CREDITS = 3

        /**
         * Compared with shippingDetails.shipMethodId in isEmailDelivery.
         */
        internal const val EMAIL_DELIVERY = 104

        /**
         * Helper method to parse a date string in a common format and return it as a specific format.
         *
         * @param date Date string to reformat. Should have the following standard format:
         * `yyyy-MM-dd hh:mm:ss.SSSSSS`
         *
         * @return the date in `MMM dd, yyyy` (ex: "Dec 31, 2017"), or null if [date] is null or empty
         * @throws ParseException if value cannot be parsed according to [UTC] specifications
         */
        fun formatDate(date: String?): String? {
            // Missing source dates short-circuit here, which is why the date getters return null
            // instead of throwing.
            if (date == null || date.isEmpty()) {
                return null
            }

            // A new formatter is created on each call, and both formatters use the default locale,
            // so month abbreviations follow the device locale. DateFormat.parse(String) need not
            // consume the whole text, so characters after the seconds field are ignored.
            val localDateFormat = SimpleDateFormat(UTC, Locale.getDefault())
            // Unparseable text makes parse throw ParseException itself. The elvis only covers a
            // null result.
            val parsedDate = localDateFormat.parse(date) ?: throw ParseException("Can't parse $date", 0)
            val outputFormat = SimpleDateFormat(MMM_DD_YYYY, Locale.getDefault())
            return outputFormat.format(parsedDate)
        }
    }


}
