/*
 * Turns one service or warranty child order item into display values. Product, supplier and link
 * fields are copied at construction, and a cancel link is built when the ids allow it. The booking
 * timestamps are formatted once in init through formatDate. The status checks then only test which
 * formatted dates are present, and the visibility checks compare the item's type name or supplier
 * id. Because formatDate throws ParseException on a malformed timestamp, construction itself can
 * fail.
 */
package app.order.display

import app.databinding26.model.BaseDataModel
import app.network.NetworkConfig2 as NetworkConfig
import com.app.myaccount.orders.pdp.PDPDataModel as PdpDataModel
import d.a.e3.h.types.ItemType
import d.a.e3.h.types.ServiceIdGroup
import com.eldaza.myaccount.common.network.response.OrderItem
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Data model for displaying information about a service appointment.
 */
open class ServiceAppointmentInfo(
    childOrderItem: OrderItem,
    networkConfig: NetworkConfig
) : BaseDataModel() {

    private val orderId = childOrderItem.orderId
    private val purchaseOrderNumber = childOrderItem.purchaseOrderNumber
    private val sku = childOrderItem.itemProduct?.sku
    open val name = childOrderItem.itemProduct?.name
    open val provider = childOrderItem.itemProduct?.manufacturer?.name
    private val supplierId = childOrderItem.supplierId
    private val productType = childOrderItem.graphqlTypeName
    open val contactUsUrl = childOrderItem.contactUsUrl
    open val termsAndConditionsUrl = childOrderItem.termsAndConditionsUrl
    open val howItWorksUrl = networkConfig.baseUrl + "/service/handy"
    open val rescheduleAppointmentUrl = "https://helpdesk.example/hc/en-us/requests/new?ticket_form_id=YOUR_TICKET_FORM_ID"

    /**
     * Null unless the order id, item id and purchase order number are all present.
     */
    open val cancelAppointmentUrl = orderId?.let { orderId ->
        val orderItemId = childOrderItem.id
        if (orderItemId != null && purchaseOrderNumber != null) {
            "${networkConfig.baseUrl}/v/cancellations/cancel?order_id=$orderId" +
                "&purchase_order=$purchaseOrderNumber&order_product_id=$orderItemId&is_service=1"
        } else {
            null
        }
    }

    private val dateStarted: String?
    val dateCompleted: String?
    val dateCancelled: String?
    private val startTime: String?

    val scheduledDate: String?
    val startHour: String?
    val endHour: String?

    val pdpDataModel: PdpDataModel

    init {
        // With no booking every date below stays null, so isStatusHidden is true.
        val it = childOrderItem.serviceBooking
        // The start timestamp is read with two input patterns. The zone-less one feeds dateStarted
        // and startTime, and the one ending in an offset feeds the short display strings.
        dateStarted = formatDate(it?.scheduledStartWindow?.startDateTime,
            UTC, MMM_DD_YYYY)

        dateCompleted = formatDate(it?.dateCompleted,
            UTC, MMM_DD_YYYY)

        dateCancelled = formatDate(it?.dateCancelled,
            UTC, MMM_DD_YYYY)

        startTime = formatDate(it?.scheduledStartWindow?.startDateTime,
            UTC, HH_MM_PERIOD)

        scheduledDate = formatDate(it?.scheduledStartWindow?.startDateTime,
            TIMESTAMP_ISO, EEE_MMM_D)

        startHour = formatDate(it?.scheduledStartWindow?.startDateTime,
                TIMESTAMP_ISO, H_A)

        endHour = formatDate(it?.scheduledStartWindow?.endDateTime,
            TIMESTAMP_ISO, H_A)

        // A missing store id is passed as 0.
        pdpDataModel = PdpDataModel(childOrderItem.itemProduct?.storeId ?: 0L,
            childOrderItem.itemProduct?.displaySKU, childOrderItem.itemProduct?.productUrl)
    }

    open fun isHandyService(): Boolean = ServiceIdGroup.HANDY.ids.contains(supplierId)

    /**
     * Started, with neither a completion nor a cancellation date.
     */
    open fun isStarted(): Boolean =
            !dateStarted.isNullOrEmpty() && dateCompleted.isNullOrEmpty() &&
                    dateCancelled.isNullOrEmpty()

    open fun hasServiceLinks(): Boolean = productType == ItemType.SERVICE.str

    open fun isStatusHidden(): Boolean =
            dateStarted.isNullOrEmpty() && dateCompleted.isNullOrEmpty() &&
                    dateCancelled.isNullOrEmpty()

    open fun isLearnMoreVisible(): Boolean =
            productType == ItemType.WARRANTY.str

    open fun isCancelAppointmentVisible() = !cancelAppointmentUrl.isNullOrEmpty()
            && productType == ItemType.SERVICE.str

    open fun isCancelled(): Boolean = !dateCancelled.isNullOrEmpty()

    /**
     * Needs both a start and a completion date and no cancellation date.
     */
    open fun isInProgress(): Boolean =
            !dateStarted.isNullOrEmpty() && !dateCompleted.isNullOrEmpty() &&
                    dateCancelled.isNullOrEmpty()

    open fun isGeNotificationVisible(): Boolean = ServiceIdGroup.GE.ids.contains(supplierId)

    /**
     * Helper for date formatting.
     */
    companion object {

        @Throws(ParseException::class)
        fun formatDate(input: String?, formatIn: String, formatOut: String): String? {
            // Null or empty input gives null without parsing.
            if (input != null && input.isNotEmpty()) {
                // The regex cuts fractional seconds to three digits, so .1234567 becomes .123 and
                // is read as 123 milliseconds; a null parse result becomes a ParseException.
                val date = SimpleDateFormat(formatIn, Locale.getDefault()).parse(input.replace(Regex("(\\.\\d{3})\\d+"), "\$1"))
                    ?: throw ParseException("Can't parse $input", 0)
                return SimpleDateFormat(formatOut, Locale.getDefault()).format(date)
            }

            return null
        }

        private const val TIMESTAMP_ISO = "yyyy-MM-dd HH:mm:ss.SSSSSS X"
        private const val UTC = "yyyy-MM-dd HH:mm:ss.SSSSSS"
        private const val MMM_DD_YYYY = "MMM dd, yyyy"
        private const val EEE_MMM_D = "EEE, MMM d"
        private const val H_A = "ha"
        // In an English locale, 09:30 prints as 9AM with H_A and as 09:30 AM with HH_MM_PERIOD.
        private const val HH_MM_PERIOD = "hh:mm a"
    }
}
