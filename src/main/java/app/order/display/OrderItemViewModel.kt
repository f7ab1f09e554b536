/*
 * Turns one OrderItem into display values for an order line. For a combined kit, the name, id,
 * SKU, image, manufacturer and URL come from top-level item fields; otherwise they come from
 * itemProduct. Child order items supply warranty and service details, and the first service
 * child's scheduled window is formatted into day and hour labels. Action checks read
 * customerActions eligibility, and the item converts into an add-to-cart model or a product-page
 * model.
 */
package app.order.display

import app.cart.model.AddToCartDataModel
import app.databinding26.model.BaseDataModel
import app.lists.rename.findCustomerAction
import com.eldaza.models.responses.WFProduct
import com.eldaza.myaccount.common.network.response.Option
import com.eldaza.myaccount.common.network.response.OrderItem
import com.app.myaccount.orders.pdp.PDPDataModel as PdpDataModel
import d.a.e3.h.types.ActionType
import d.a.e3.h.types.ItemType
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class OrderItemViewModel(private val orderItem: OrderItem) : BaseDataModel() {

    companion object {
        private const val EEE_MMM_D = "EEE, MMM d"
        private const val H_A = "ha"
        private const val TIMESTAMP_ISO = "yyyy-MM-dd HH:mm:ss.SSSSSS X"

        // Reformats a backend timestamp with the given pattern; null or empty input gives null
        @Throws(ParseException::class)
        private fun formatDate(tms: String?, pattern: String): String? {
            if (tms == null || tms.isEmpty()) {
                return null
            }
            // Trims fractional seconds to three digits because SimpleDateFormat reads S as
            // milliseconds. ".123456" becomes ".123"; left untrimmed, it would count as 123456 ms
            // and shift the time by about two minutes.
            val iso = SimpleDateFormat(TIMESTAMP_ISO, Locale.getDefault()).parse(tms.replace(Regex("(\\.\\d{3})\\d+"), "\$1"))
                ?: throw ParseException("Can't parse " + tms, 0)
            // The parsed instant keeps the input's offset via X, but the label is rendered in the
            // device's default time zone and locale.
            return SimpleDateFormat(pattern, Locale.getDefault()).format(iso)
        }
    }

    private var selectedQuantity = 1
    /**
     * Only kit items whose kitType is 3 take the top-level fields; other kits read itemProduct
     * like ordinary items.
     */
    private val isCombinedKit = ItemType.KIT.str == orderItem.graphqlTypeName && 3 == orderItem.kitType

    val name: String? =
        if (isCombinedKit) orderItem.productName else orderItem.itemProduct?.name
    private val orderItemId: Long? =
        if (isCombinedKit) orderItem.productID else orderItem.itemProduct?.id
    val sku: String? =
        if (isCombinedKit) orderItem.productDisplaySKU else orderItem.itemProduct?.displaySKU
    val imageId: Long? =
        if (isCombinedKit) orderItem.productImageID else orderItem.itemProduct?.imageId?.toLong()
    val manufacturer: String? =
        if (isCombinedKit) orderItem.productManufacturerName else orderItem.itemProduct?.manufacturer?.name
    private val productUrl: String? =
        if (isCombinedKit) orderItem.productUrl else orderItem.itemProduct?.productUrl
    /**
     * Always read from itemProduct, even for combined kits, so it is null whenever itemProduct is
     * missing.
     */
    val price: Float? =
        orderItem.itemProduct?.unitPrice
    /**
     * Fixed at construction. With selectedQuantity 1 it shows the plain count, such as "5"; a
     * selection of 2 out of 5 would show "2/5".
     */
    val quantity: String =
        if (selectedQuantity == 1) {
            orderItem.quantity.toString()
        } else {
            "$selectedQuantity/${orderItem.quantity}"
        }
    private val assemblyInstructionsUrl: String? =
        orderItem.itemProduct?.assemblyInstructionsURL
    private fun isEligibleAction(action: ActionType): Boolean {
        // A missing action list, an absent action or a null isEligible all count as not eligible,
        // since only an exact true passes.
        return orderItem.customerActions?.findCustomerAction(action)?.isEligible == true
    }
    val productOptions: List<Option>? =
        orderItem.itemProduct?.selectedOptions
    val productOptionIds: List<Long>? =
        orderItem.itemProduct?.selectedOptions?.map { it.optionId.toLong() }

    fun hasProductOptions(): Boolean {
        return orderItem.itemProduct?.selectedOptions?.isNotEmpty() == true
    }

    fun hasWarranty(): Boolean {
        return orderItem.childOrderItems?.any { it.graphqlTypeName == ItemType.WARRANTY.str } == true
    }

    /**
     * Always built from itemProduct, ignoring the combined-kit fields, with fixed 0L and 0.0
     * values for the numeric arguments.
     */
    fun toProductModel(): AddToCartDataModel {
        val product = orderItem.itemProduct
        return AddToCartDataModel(
            WFProduct(
                product?.displaySKU,
                product?.manufacturer?.name,
                0L,
                product?.name,
                product?.imageUrl,
                0.0,
                0.0
            )
        )
    }

    fun getServiceStartTime(): String? {
        // Only the first SERVICE child counts. A missing child, booking or window yields null,
        // while a malformed timestamp throws ParseException to the caller.
        val scheduledStartWindow =
            orderItem.childOrderItems?.firstOrNull { it.graphqlTypeName == ItemType.SERVICE.str }?.serviceBooking?.scheduledStartWindow
        return formatDate(scheduledStartWindow?.endDateTime, H_A)
    }

    fun getAssemblyInstructionsUrl(): String? {
        return assemblyInstructionsUrl
    }

    fun getServiceDate(): String? {
        val scheduledStartWindow =
            orderItem.childOrderItems?.firstOrNull { it.graphqlTypeName == ItemType.SERVICE.str }?.serviceBooking?.scheduledStartWindow
        return formatDate(scheduledStartWindow?.startDateTime, EEE_MMM_D)
    }

    fun getServiceEndTime(): String? {
        val scheduledStartWindow =
            orderItem.childOrderItems?.firstOrNull { it.graphqlTypeName == ItemType.SERVICE.str }?.serviceBooking?.scheduledStartWindow
        return formatDate(scheduledStartWindow?.startDateTime, H_A)
    }

    fun getProductInfo(): PdpDataModel {
        return PdpDataModel(orderItem.itemProduct?.storeId, sku, productUrl)
    }

    fun getWarrantyName(): String? {
        return orderItem.childOrderItems?.firstOrNull { it.graphqlTypeName == ItemType.WARRANTY.str }?.itemProduct?.name
    }

    fun hasService(): Boolean {
        return orderItem.childOrderItems?.any { it.graphqlTypeName == ItemType.SERVICE.str } == true
    }

    fun canViewAssemblyInstructions(): Boolean {
        return isEligibleAction(ActionType.VIEW_ASSEMBLY_INSTRUCTIONS)
    }

    fun canBuyItAgain(): Boolean {
        return isEligibleAction(ActionType.BUY_IT_AGAIN)
    }
}
