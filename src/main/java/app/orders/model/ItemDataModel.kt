package app.orders.model

import app.databinding26.model.BaseDataModel
import app.featuretoggles.FeatureTogglesHelper
import app.lists.rename.getCustomerActionItemForType
import app.order.display.OrderItemDisplay
import com.eldaza.myaccount.common.network.response.CurrentStatus
import com.eldaza.myaccount.common.network.response.OrderItem
import com.eldaza.myaccount.common.network.response.ReturnInfo
import d.a.e3.h.types.ActionType
import d.a.e3.h.types.ItemType
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * One item of an order in the My Orders list, built from the item node of an order's search
 * result. OrdersDataModel builds one per listed item, and OrderSummary holds them.
 */
class ItemDataModel(
    private val orderItem: OrderItem?,
    private val featureTogglesHelper: FeatureTogglesHelper,
    private val useCurrentStatus: Boolean
) : BaseDataModel() {

    /**
     * The order item's id, by which the order queries look the item up; 0 without an item.
     */
    val productId: Long
        get() = orderItem?.id ?: 0L

    /**
     * The item's current delivery status, fetched after the list; each change notifies the row.
     */
    var currentStatus: CurrentStatus?
        get() = orderItem?.currentStatus
        set(value) {
            orderItem?.currentStatus = value
            notifyChange()
        }

    /**
     * Takes the customer actions (review, add service or warranty, with their prices) from the
     * item as fetched by the customer actions query, and notifies the row.
     */
    fun applyPriceData(fetchedOrderItem: OrderItem) {
        orderItem?.customerActions = fetchedOrderItem.customerActions
        notifyChange()
    }

    /**
     * Whether the current-status label and date replace the plain date wording (the list's
     * consolidated date status toggle).
     */
    val isUseCurrentStatus: Boolean
        get() = useCurrentStatus

    /**
     * The current status label, e.g. "Arrives"; empty without a current status.
     */
    val currentStatusText: String
        get() = orderItem?.currentStatus?.dateLabelShort ?: ""

    /**
     * The return in progress: the first return that is active or waiting for its credit.
     */
    fun findActiveReturnInfo(): ReturnInfo? =
        orderItem?.returnInfo?.firstOrNull {
            it.status == OrderItemDisplay.RETURN_STATUS_ACTIVE || it.status == OrderItemDisplay.RETURN_STATUS_PENDING_CREDITS
        }

    /** A pick-up is scheduled for the active return. */
    fun hasReturnNote(): Boolean = !findActiveReturnInfo()?.returnPickupDate.isNullOrEmpty()

    /** The active return has been sent back. */
    fun hasReturnReason(): Boolean = !findActiveReturnInfo()?.returnDate.isNullOrEmpty()

    private val isEmailDelivery: Boolean
        get() = orderItem?.shippingDetails?.shipMethodId == OrderItemDisplay.EMAIL_DELIVERY

    private val hasReturnInfo: Boolean
        get() = !orderItem?.returnInfo.isNullOrEmpty()

    /**
     * Delivered: the item has a delivery date, is not delivered by email and has no return.
     */
    val isNoShippingDetails: Boolean
        get() = !orderItem?.shippingDetails?.deliveryDate.isNullOrEmpty() && !isEmailDelivery && !hasReturnInfo

    /**
     * Only a delivery reservation is known: a reserved date, no delivery date, no email delivery
     * and no return.
     */
    fun hasReservationOnly(): Boolean =
        !orderItem?.shippingDetails?.currentReservation?.deliveryDate.isNullOrEmpty() &&
            !isEmailDelivery && !hasReturnInfo && orderItem?.shippingDetails?.deliveryDate.isNullOrEmpty()

    /**
     * Only an estimate is known: an estimated date, no delivery date, no return and no email
     * delivery.
     */
    fun hasNoShippingEstimate(): Boolean =
        !orderItem?.shippingDetails?.shippingEstimates?.estimatedDeliveryDate.isNullOrEmpty() &&
            orderItem?.shippingDetails?.deliveryDate.isNullOrEmpty() && !hasReturnInfo && !isEmailDelivery

    /** Large parcels arrive in the customer's local area first. */
    val isShippingOptionEnabled: Boolean
        get() = orderItem?.shippingDetails?.shippingOption?.isLargeParcel ?: false

    val deliveryDate: String?
        get() = currentStatusDateOr(orderItem?.shippingDetails?.deliveryDate)

    val scheduledDeliveryDate: String?
        get() = currentStatusDateOr(orderItem?.shippingDetails?.currentReservation?.deliveryDate)

    val estimatedDeliveryDate: String?
        get() = currentStatusDateOr(orderItem?.shippingDetails?.shippingEstimates?.estimatedDeliveryDate)

    /**
     * With the current status in use and a short date present, that date; otherwise the given
     * date formatted as e.g. "Mar 05, 2021" (null stays null).
     */
    private fun currentStatusDateOr(date: String?): String? {
        val dateShort = orderItem?.currentStatus?.dateShort
        return if (useCurrentStatus && !dateShort.isNullOrEmpty()) {
            dateShort
        } else {
            date?.let { formatDate(it, SERVER_DATE_PATTERN, DISPLAY_DATE_PATTERN) }
        }
    }

    private val assemblyStart: String?
        get() = orderItem?.serviceBooking?.scheduledStartWindow?.startDateTime

    /** The booked assembly window's start date, e.g. "Mar 05, 2021". */
    val assemblyStartDate: String?
        get() = assemblyStart?.let { formatDate(it, SERVER_DATE_PATTERN, DISPLAY_DATE_PATTERN) }

    /** The booked assembly window's start time, e.g. "9:00 AM". */
    val assemblyStartTime: String?
        get() = assemblyStart?.let { formatDate(it, SERVER_DATE_PATTERN, DISPLAY_TIME_PATTERN) }

    /** The booked assembly window's end time; null when the window has no end. */
    val assemblyEndTime: String?
        get() = orderItem?.serviceBooking?.scheduledStartWindow?.endDateTime?.let {
            formatDate(it, SERVER_DATE_PATTERN, DISPLAY_TIME_PATTERN)
        }

    /** The protection plan's name, as the warranty item is listed. */
    val warrantyName: String?
        get() = orderItem?.productName

    /** The item's SKU, which the review request names. */
    val productDescription: String
        get() = orderItem?.itemProduct?.sku ?: orderItem?.productDisplaySKU ?: ""

    /** The price of the first assembly service offered for the item. */
    val assemblyPrice: Float?
        get() = orderItem?.servicePurchaseOptions?.firstOrNull()?.price

    /** The price of the first protection plan offered for the item. */
    val warrantyPrice: Float?
        get() = orderItem?.warrantyPurchaseOptions?.firstOrNull()?.price

    /** The page that adds assembly to the item (its add-service action); empty without one. */
    val addServiceText: String
        get() = actionUrl(ActionType.ADD_SERVICE)

    /** The page that adds a protection plan to the item (its add-warranty action); empty without one. */
    val addWarrantyText: String
        get() = actionUrl(ActionType.ADD_WARRANTY)

    /** The item's name as listed. */
    val name: String
        get() = orderItem?.productName ?: ""

    /**
     * The item's status line in the list: its current status's label, as the server words it (the item's
     * myOrdersStatus is the key the orders filter picks by, such as isDelivered); empty until that is fetched.
     */
    val orderStatus: String
        get() = currentStatusText

    /** The product image's id, by which the image component loads it; empty without one. */
    val image: String
        get() = orderItem?.productImageID?.toString() ?: ""

    /** No status date applies: none of the return, delivery, reservation or estimate wordings. */
    fun isStatusDateHidden(): Boolean =
        !hasReturnNote() && !hasReturnReason() && !isNoShippingDetails && !hasReservationOnly() && !hasNoShippingEstimate()

    /** The item is a protection plan (the warranty item, listed under its plan's name). */
    fun hasWarranty(): Boolean = orderItem?.graphqlTypeName == ItemType.WARRANTY.str

    /** An assembly window is booked for the item. */
    fun hasAssembly(): Boolean = assemblyStart != null

    fun canAddAssembly(): Boolean = addServiceText.isNotEmpty()

    fun canAddWarranty(): Boolean = addWarrantyText.isNotEmpty()

    fun canWriteReview(): Boolean =
        orderItem?.customerActions?.let { getCustomerActionItemForType(it, ActionType.WRITE_PRODUCT_REVIEW) } != null

    /** A return is in progress, so a refund follows the returned goods. */
    fun isReturnStarted(): Boolean = findActiveReturnInfo() != null

    /** The item was ordered as the replacement of another. */
    fun isReplacementStarted(): Boolean = orderItem?.replacesId != null

    /** Replacement parts were sent for the item. */
    fun isReplacementCompleted(): Boolean = !orderItem?.replacementParts.isNullOrEmpty()

    fun isRegistryGift(): Boolean = (orderItem?.registryId ?: 0) != 0

    private fun actionUrl(type: ActionType): String =
        orderItem?.customerActions?.let { getCustomerActionItemForType(it, type) }?.url ?: ""

    companion object {
        private const val SERVER_DATE_PATTERN = "yyyy-MM-dd HH:mm:ss"
        private const val DISPLAY_DATE_PATTERN = "MMM dd, yyyy"
        private const val DISPLAY_TIME_PATTERN = "h:mm a"

        /**
         * Reformats a date from one pattern to another in the device locale; an empty date stays
         * empty, and a date that does not match the input pattern throws ParseException.
         */
        fun formatDate(date: String, inputPattern: String, outputPattern: String): String {
            if (date.isEmpty()) return ""
            val parsed = SimpleDateFormat(inputPattern, Locale.getDefault()).parse(date)
                ?: throw ParseException("Can't parse $date", 0)
            return SimpleDateFormat(outputPattern, Locale.getDefault()).format(parsed)
        }
    }
}
