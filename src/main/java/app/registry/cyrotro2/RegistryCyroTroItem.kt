/*
 * Turns one registry gift-tracker record into display values. The init block copies and reformats
 * fields from the registry item, its product and the first order item. Computed properties then
 * turn stored codes into localized strings through Resources and PriceFormatter. Dates arrive in
 * two input patterns and are stored as display strings, which isDeliveredWithin90Days parses back.
 * For group gifts, init walks every order item except the registrant's own: it builds
 * contributions, adds gift card balances into the store credit amount and sums quantities;
 * otherwise it reads purchaser info from a single entry.
 */
package app.registry.cyrotro2

import app.registry.cyrotro2.RegistryGiftPurchaserInfoDataModel as GiftPurchaserInfo
import android.content.res.Resources
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan
import app.jalvoria.R
import app.databinding26.model.BaseDataModel
import app.lists.rename.logError
import app.price.PriceFormatter
import d.a.registry.items.model.ProductDesignation
import d.a.registry.items.model.RegistryCyroTroItem as RegistryCyroTroItemModel
import logging.frontend.LogFrameworkStarter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Display model for one gift tracker row, built from a RegistryCyroTroItemModel. All fields
 * are filled once in init; public setters are private, so the values are fixed after construction.
 */
open class RegistryCyroTroItem(
        item: RegistryCyroTroItemModel,
        private val resources: Resources,
        val registryId: Int,
        private val isControlledShippingEnabledInRegistry: Boolean,
        private val priceFormatter: PriceFormatter,
        val controlledShippingEnabled: Boolean,
        private val isSFPricingEnabled: Boolean
) : BaseDataModel() {

    /**
     * Raw status code from the model; isBackordered, isDiscontinued, isOutOfStock,
     * isAvailableToShip and itemStatusText all compare or map this one value.
     */
    val itemStatusCode: Int

    /**
     * One entry per group-gift contributor that has a registryCyroTroId; stays empty for non-group
     * items.
     */
    internal val contributions = ArrayList<CyroTroContributionDataModel>()

    val discontinuedTextValue: String
        get() = discontinuedText

    /**
     * Comma-joined selected option ids, e.g. ids [12, 7] give "12,7"; stays empty when the
     * registry item or its option list is null.
     */
    var selectedOptions: String = ""
        private set

    /**
     * Formatted amount still needed for a group gift, shown by statusText under NEEDED_TO_FULFILL.
     */
    var formattedGroupGiftAccountRemaining: String = ""
        private set

    private var orderCompleteDate: String = ""

    private var taxAmountPerUnit: Double = 0.toDouble()

    var productName: String? = null
        private set
    var sku: String? = null
        private set

    var manufacturerName: String = ""
        private set

    var selectedImageId: Long? = null
        private set

    var isItemInStock: Boolean = false
        private set

    /**
     * Requested quantity from the registry item; quantity returns it only for group gifts.
     */
    private var quantityFromRegistryItem: Int? = null

    var options: List<Long>? = null
        private set

    var isControlledShippingOrderItem: Boolean = false
        private set

    var orderItem: Long? = null

    var encodedOrderItemId: String? = null
        private set

    var orderId: Long? = null
        private set

    /**
     * Taken from the first order item's registryCyroTroId; 0 when that is null or there are no
     * order items.
     */
    var cyroTroId: Long = 0
        private set

    var encodedOrderId: String? = null
        private set

    /**
     * deliveryDate and estimatedDeliveryDate hold strings already reformatted to DATE_FORMAT, not
     * the raw input.
     */
    private var deliveryDate: String? = null

    private var estimatedDeliveryDate: String? = null

    /**
     * Selects which notice statusText builds, via CyroTroNoticeType.from.
     */
    private val deliveryStatusCode: Int

    /**
     * Type code of the first order item's gift card; isGiftCard checks it against the two gift
     * card constants.
     */
    private var giftcardType: Int? = null

    var giftcardValue: String? = null
        private set

    /**
     * Whether the first order item is the registrant's own order; it is skipped when
     * collecting group gift contributions and purchaser info.
     */
    private var hasRegistrantOrder: Boolean = false

    var isGroupGift: Boolean = false
        private set
    /**
     * Defaults to 1 when there is no registry item; otherwise the requested quantity, used as the
     * multiplier in the remaining-amount sum.
     */
    private var numberRequested = 0
    val outOfStockText: String
    private val discontinuedText: String
    private var designation: ProductDesignation? = null
    /**
     * Sum of gift card balances across group-gift contributions, formatted by creditAvailableText.
     */
    private var creditAvailable: Float = 0.toFloat()
    /**
     * For group gifts, the sum of all non-registrant order quantities; otherwise the quantity of
     * the single purchaser entry, or 0 if absent.
     */
    private var quantityFromOrderItem: Int = 0
    /**
     * Stays empty unless the product inventory has a non-empty back-in-stock date, so
     * BACK_IN_STOCK_DATE then shows the label with nothing after it.
     */
    private var backInStockDate: String = ""
    var itemId: Long = 0
    var giftPurchaserInfo: GiftPurchaserInfo? = null
        private set

    val statusText: String
        get() {
            // Unrecognized codes fall to else and give an empty string; the date and amount cases
            // read values that init may have left null or empty.
            val type = CyroTroNoticeType.from(deliveryStatusCode)
            return when (type) {
                CyroTroNoticeType.ESTIMATED_DELIVERY_DATE -> resources.getString(R.string.registry_common_cyrotro_estimated_delivery_date_parameter, estimatedDeliveryDate)
                CyroTroNoticeType.DELIVERY_DATE -> resources.getString(R.string.registry_common_cyrotro_delivery_date_parameter, deliveryDate)
                CyroTroNoticeType.BACK_IN_STOCK_DATE ->
                    "${resources.getString(R.string.registry_common_cyrotro_expected_available_on)} $backInStockDate"
                CyroTroNoticeType.NEEDED_TO_FULFILL -> "$formattedGroupGiftAccountRemaining ${resources.getString(R.string.registry_common_cyrotro_needed_to_fulfill)}"
                CyroTroNoticeType.STORE_CREDIT -> "$creditAvailableText ${resources.getString(R.string.cart_domain_store_credit)}"
                CyroTroNoticeType.CHECKOUT_FREE_CHARGE -> resources.getString(R.string.registry_common_cyrotro_checkout_free_of_charge)
                CyroTroNoticeType.CHECKOUT_FREE_OF_CHARGE -> "${resources.getString(R.string.registry_common_price_reached)} - ${resources.getString(R.string.registry_common_cyrotro_checkout_free_of_charge)}"
                CyroTroNoticeType.GROUP_GIFT_FULFILLED -> resources.getString(R.string.registry_common_cyrotro_group_gift_fulfilled_text)
                CyroTroNoticeType.DISCONTINUED_INFO -> resources.getString(R.string.registry_common_discontinued_info)
                CyroTroNoticeType.EXPECTED_TO_SHIP_4_6_WEEKS -> resources.getString(R.string.registry_common_cyrotro_expected_to_ship_4_6_weeks)
                CyroTroNoticeType.STATUS_AVAILABLE -> resources.getString(R.string.registry_common_cyrotro_status_available_in_orders)
                CyroTroNoticeType.CHECK_EMAIL_TO_OBTAIN -> resources.getString(R.string.registry_common_cyrotro_check_email_to_obtain_gc)
                CyroTroNoticeType.ONLY_PURCHASER_CAN_VIEW -> resources.getString(R.string.registry_common_cyrotro_only_purchaser_can_view_status)
                CyroTroNoticeType.EMAIL_WHEN_SHIPS -> resources.getString(R.string.registry_common_cyrotro_well_email_when_ships)
                CyroTroNoticeType.READY_TO_SHIP_4_6_WEEKS -> resources.getString(R.string.registry_common_cyrotro_ready_to_ship_four_six_weeks)
                else -> ""
            }
        }

    /**
     * Group gifts report the requested count, not what has been bought so far. Other items report
     * the purchased quantity. Example: a group gift requested 4 with two orders of 1 gives 4.
     */
    val quantity: Int?
        get() = when {
            isGroupGift -> quantityFromRegistryItem
            else -> quantityFromOrderItem
        }

    val itemStatusText: String
        get() {
            // The string id depends on both controlled-shipping flags as well as the code; 0 means
            // no string applies and yields "".
            val stringId = CyroTroStatus.getDisplayStatus(
                    itemStatusCode,
                    controlledShippingEnabled,
                    isControlledShippingEnabledInRegistry
            )
            return if (stringId != 0) resources.getString(stringId) else ""
        }

    val isBackordered: Boolean
        get() = itemStatusCode == CyroTroStatus.BACKORDERED.value

    val isDeliveredWithin90Days: Boolean
        get() {
            // Parses with DATE_FORMAT because init stored deliveryDate already reformatted to that
            // pattern.
            val formatter = SimpleDateFormat(DATE_FORMAT, Locale.US)
            try {
                val deliveryDateMillis = formatter.parse(deliveryDate!!)?.time
                        ?: throw ParseException("Can't parse $deliveryDate", 0)
                val currentDateInMillis = Calendar.getInstance().timeInMillis

                // toDays truncates, so a delivery 90 days and 20 hours ago still counts; a future
                // date gives a negative difference and also returns true.
                return TimeUnit.MILLISECONDS.toDays(currentDateInMillis - deliveryDateMillis) <= 90
            } catch (e: ParseException) {
                // Only ParseException is caught; it is logged and the getter falls through to
                // false.
                logError(LogFrameworkStarter, TAG, "getDateTime failed", e)
            }

            return false
        }

    val isDiscontinued: Boolean
        get() = itemStatusCode == CyroTroStatus.DISCONTINUED.value

    val isGiftCard: Boolean
        get() = giftcardType == DIGITAL_GIFT_CARD_ITEM_TYPE || giftcardType == PHYSICAL_GIFT_CARD_ITEM_TYPE

    val isOutOfStock: Boolean
        get() = itemStatusCode == CyroTroStatus.OUT_OF_STOCK.value

    /**
     * True for backordered, ready-to-ship and fulfilled group gift codes; every other code,
     * including out of stock and discontinued, gives false.
     */
    val isAvailableToShip: Boolean
        get() = itemStatusCode == CyroTroStatus.BACKORDERED.value ||
                itemStatusCode == CyroTroStatus.READY_TO_SHIP.value ||
                itemStatusCode == CyroTroStatus.GG_FULFILLED.value

    val convertToCreditText: SpannableString
        get() {
            val creditAvailableStr = creditAvailableText
            val convertToCreditModalText = SpannableString(resources.getString(
                    R.string.registry_common_cyrotro_convert_to_credit_modal_text,
                    creditAvailableStr))

            // The bold span starts where the formatted credit amount first appears in the resolved
            // string and ends, exclusive, at the first comma anywhere in it.
            val textToEmboldenStartIndex = convertToCreditModalText.toString().indexOf(
                    creditAvailableStr, startIndex = 0, ignoreCase = false)
            val textToEmboldenEndIndex = convertToCreditModalText.toString().indexOf(
                    ",", startIndex = 0, ignoreCase = false)

            convertToCreditModalText.setSpan(StyleSpan(Typeface.BOLD),
                    textToEmboldenStartIndex,
                    textToEmboldenEndIndex,
                    0)
            return convertToCreditModalText
        }

    val creditAvailableText: String
        get() = priceFormatter.formatPrice(creditAvailable.toDouble())

    val orderItemValue: Long?
        get() = orderItem

    val orderCompleteDateValue: String
        get() = orderCompleteDate

    val itemIdValue: Long
        get() = itemId


    companion object {
        private val TAG = RegistryCyroTroItem::class.java.simpleName

        private const val DATE_FORMAT = "MMM dd, yyyy"

        private const val DIGITAL_GIFT_CARD_ITEM_TYPE = 1
        private const val PHYSICAL_GIFT_CARD_ITEM_TYPE = 4

    }

    init {
        // isGroupGift must be set in the registry item block below before the order item block
        // tests it, so the two blocks keep this order.
        this.deliveryStatusCode = item.deliveryStatusCode
        this.backInStockDate = ""
        this.itemStatusCode = item.itemStatusCode
        this.outOfStockText = resources.getString(R.string.registry_common_out_of_stock_info)
        this.discontinuedText = resources.getString(R.string.registry_common_discontinued_info)
        this.selectedOptions = ""
        this.formattedGroupGiftAccountRemaining = ""
        this.orderCompleteDate = ""
        this.hasRegistrantOrder = item.hasRegistrantOrder
        this.numberRequested = 1
        // Order and shipping dates arrive as "yyyy-MM-dd hh:mm:ss" and back-in-stock dates as
        // "MM/dd/yyyy"; all are stored in DATE_FORMAT.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.US)
        val dateFormatToString = SimpleDateFormat(DATE_FORMAT, Locale.US)
        val registryItem = item.registryItem
        if (registryItem != null) {
            val product = registryItem.registryProduct?.product
            this.itemId = registryItem.itemId
            this.isGroupGift = registryItem.isGroupGiftEnabled
            this.taxAmountPerUnit = registryItem.registryProduct?.taxAmountPerUnit ?: 0.toDouble()
            // A missing registry product yields zero tax and REGULAR designation.
            this.designation = registryItem.registryProduct?.designation ?: ProductDesignation.REGULAR
            this.numberRequested = registryItem.quantityRequested
            if (product != null) {
                this.productName = product.name
                this.sku = product.sku
                this.manufacturerName = product.manufacturer?.name ?: ""
                this.selectedImageId = product.selectedImageId
                this.isItemInStock = product.isInStock

                // The SF pricing flag picks which price field is read; a missing price becomes NaN
                // rather than 0.
                val pricing = when {
                    isSFPricingEnabled -> product.productPricing?.customerPrice?.unitPrice?.value
                            ?: Double.NaN
                    else -> product.unitPrice?.customerPrice ?: Double.NaN
                }

                // Per-unit price plus tax, times requested quantity, minus what has been
                // contributed. Example: price 50.0, tax 4.0, 2 requested and 30.0 contributed give
                // (54 × 2) − 30 = 78.0 before formatting. A NaN price makes the whole result NaN.
                this.formattedGroupGiftAccountRemaining = priceFormatter.formatPrice(((pricing + taxAmountPerUnit) * numberRequested) - registryItem.currentContributionTotal)

                product.inventory?.backInStockDate?.let { backInStockDate ->
                    if (product.inventory?.backInStockDate?.isNotEmpty() == true) {
                        val createDate = SimpleDateFormat("MM/dd/yyyy", Locale.US).parse(backInStockDate)
                                ?: throw java.text.ParseException("Can't parse $backInStockDate", 0)
                        this.backInStockDate = dateFormatToString.format(createDate)
                    }
                }
            }
            this.quantityFromRegistryItem = registryItem.quantityRequested
            this.options = registryItem.selectedOptionIds
            this.options?.let { options ->
                val optionsStr = StringBuilder()
                options.forEach { option ->
                    if (optionsStr.isNotEmpty()) {
                        optionsStr.append(",")
                    }
                    optionsStr.append(option)
                }
                this.selectedOptions = optionsStr.toString()
            }
        }

        // Every registry order item must carry a non-null orderItem; a null or empty list leaves
        // all order fields at their defaults.
        item.registryOrderItems?.map { it.orderItem!! }
            ?.let { orderItems ->
                if (orderItems.isNotEmpty()) {
                    // The first order item supplies ids, dates and gift card data even when it is
                    // the registrant's own order.
                    val orderItem = orderItems[0]
                    this.isControlledShippingOrderItem = orderItem.isControlledShipping ?: false
                    this.orderItem = orderItem.id
                    this.encodedOrderItemId = orderItem.encodedOrderItemId
                    this.orderId = orderItem.orderId
                    this.cyroTroId = orderItem.registryCyroTroId ?: 0
                    // orderCompleteDate must be set here before the group-gift loop, which copies
                    // it into each contribution.
                    orderItem.order?.apply {
                        this@RegistryCyroTroItem.encodedOrderId = this.encodedOrderId
                        val createDate = dateFormat.parse(this.completeDate!!)
                                ?: throw java.text.ParseException("Can't parse ${this.completeDate}", 0)
                        this@RegistryCyroTroItem.orderCompleteDate = dateFormatToString.format(createDate)
                    }
                    orderItem.shippingDetails?.apply {
                        this.deliveryDate?.let {
                            val createDate = dateFormat.parse(it)
                                    ?: throw java.text.ParseException("Can't parse $it", 0)
                            this@RegistryCyroTroItem.deliveryDate = dateFormatToString.format(createDate)
                        }
                    }
                    orderItem.shippingDetails?.shippingEstimates?.apply {
                        this.estimatedDeliveryDate?.let {
                            val createDate = dateFormat.parse(it)
                                    ?: throw java.text.ParseException("Can't parse $it", 0)
                            this@RegistryCyroTroItem.estimatedDeliveryDate = dateFormatToString.format(createDate)
                        }
                    }
                    orderItem.giftCard?.apply {
                        giftcardType = type
                        // The type is stored for any gift card, but a value is formatted only for
                        // physical or digital cards.
                        if (giftcardType == PHYSICAL_GIFT_CARD_ITEM_TYPE ||
                                giftcardType == DIGITAL_GIFT_CARD_ITEM_TYPE
                        ) {
                            giftcardValue = priceFormatter.formatPrice(originalValue.toDouble())
                        }
                    }
                    if (isGroupGift) {
                        // Example: with three entries and hasRegistrantOrder true, the filter
                        // leaves two, and indexes 0 and 1 read guest names from entries 1 and 2.
                        orderItems.filterIndexed { i, _ -> !(i == 0 && hasRegistrantOrder) }
                                .forEachIndexed { i, it ->
                                    // The registrant's order was filtered out, so the matching entry sits one position later
                                    val guestFullName = item.registryOrderItems
                                            ?.getOrNull(if (hasRegistrantOrder) i + 1 else i)?.guestFullName
                                    val giftPurchaserInfo = GiftPurchaserInfo(guestFullName, it.giftMessage)
                                    val giftCardValVal = it.giftCard?.run {
                                        // Each contributor's gift card balance is added to
                                        // creditAvailable, while its original value becomes the
                                        // string shown for that contribution; no gift card gives
                                        // "".
                                        creditAvailable += balance
                                        priceFormatter.formatPrice(originalValue.toDouble())
                                    } ?: ""
                                    // Contributors without a registryCyroTroId are not listed but
                                    // still count toward creditAvailable and
                                    // quantityFromOrderItem.
                                    it.registryCyroTroId?.let { registryCyroTroId ->
                                        contributions.add(
                                                CyroTroContributionDataModel(
                                                        registryCyroTroId,
                                                        giftCardValVal,
                                                        giftPurchaserInfo,
                                                        orderCompleteDate
                                                )
                                        )
                                    }
                                    quantityFromOrderItem += it.quantity ?: 0
                                }
                    } else {
                        // Purchaser details come from the second entry when the first is the
                        // registrant's; if that entry is missing, name and message are null and
                        // quantity is 0.
                        val i = when {
                            hasRegistrantOrder -> 1
                            else -> 0
                        }
                        val guestFullName = item.registryOrderItems?.getOrNull(i)?.guestFullName
                        val giftMessage = item.registryOrderItems?.getOrNull(i)?.orderItem?.giftMessage
                        giftPurchaserInfo = GiftPurchaserInfo(guestFullName, giftMessage)
                        quantityFromOrderItem = item.registryOrderItems?.getOrNull(i)?.orderItem?.quantity ?: 0
                    }
                }
            }
    }
}
