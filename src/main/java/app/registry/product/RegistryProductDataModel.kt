/*
 * Converts a possibly null RegistryItem into flat display fields for one registry product, mostly
 * falling back to empty strings, zeros, false or NaN for anything absent. The init block reads
 * names, stock, quantities and options, and takes prices from one of two pricing sources. Only
 * when an item is present does it classify fulfillment and work out the contribution percentage
 * and remaining amount. status ranks the resulting flags into one RegistryItemStatus, and the two
 * toggles flip flags and call notifyChange. RegistryChecklistProductModel copies many of these
 * fields into its own state.
 */
package app.registry.product

import app.catalog.models.ProductSaleType
import app.commerce.models.DealType
import app.di.providers.CollectionUtils
import app.databinding26.model.BaseDataModel
import d.a.registry.items.model.ProductDesignation
import d.a.registry.items.model.RegistryItem
import d.a.registry.items.model.RegistryItem.FulfillmentStatus
import app.registry.items.model.RegistryProductOption
import com.eldaza.models.responses.Message
import com.eldaza.models.responses.graphql.StockStatus

/**
 * isGiftCard suppresses the purchased flags and feeds status; isBackorderable only takes part in
 * isOutOfStockBackorderable.
 */
class RegistryProductDataModel(
    val registryId: Int,
    registryItem: RegistryItem?,
    isBackorderable: Boolean,
    private val isSFPricingEnabled: Boolean,
    private val isGiftCard: Boolean
) : BaseDataModel() {
    val designation: ProductDesignation
    val itemId: Long
    val groupGiftSku: String
    val selectedImageId: String
    val deliveryText: String
    val manufacturerName: String
    val productName: String
    var numberRequested: Int
    var numberFulfilled: Int
    var isGroupGift: Boolean
        private set
    var isMostWanted: Boolean
        private set

    val sku: String

    val isOutOfStock: Boolean
    private val currentContributionTotal: Double

    val selectedOptionIds: List<Long>?

    val dateCreated: String?

    val isOutOfStockBackorderable: Boolean

    val isDiscontinued: Boolean
    val isLowAvailability: Boolean
    val taxAmountPerUnit: Double
    var productOptions: ArrayList<RegistryProductOption>
        private set
    var isSale: Boolean
        private set
    private var selectedCount: Int = 0
    var listPrice: Double
        private set
    var salePrice: Double
    private var countEntries: ArrayList<String>
    var isShowListPrice: Boolean = false
        private set

    private var purchased: Boolean = false
    var isNotPurchased: Boolean = false
        private set
    var isPartiallyPurchased: Boolean = false
        private set
    var isFullyContributed: Boolean = false
        private set
    var isPartiallyContributed: Boolean = false
        private set
    var remainingContributions: Double = 0.0
        private set
    var contributionPercentage: Int = 0
        private set

    init {
        currentContributionTotal = registryItem?.currentContributionTotal ?: 0.0
        val product = registryItem?.registryProduct?.product
        designation = registryItem?.registryProduct?.designation ?: ProductDesignation.REGULAR
        groupGiftSku = "WFRG1000"
        selectedImageId = product?.selectedImageId?.toString() ?: ""

        var messages = product?.shipping?.messages
        // An empty message list is swapped for one default Message so that get(0) has an element.
        // A null list stays null, and deliveryText falls back to empty.
        if (messages != null && messages.isEmpty()) {
            messages = CollectionUtils.singletonList(Message())
        }
        val shippingMessage = messages?.get(0)
        deliveryText = shippingMessage?.text ?: ""

        manufacturerName = product?.manufacturer?.name ?: ""
        productName = product?.name ?: ""
        numberRequested = registryItem?.quantityRequested ?: 0
        numberFulfilled = registryItem?.quantityFulfilled ?: 0
        isGroupGift = registryItem?.isGroupGiftEnabled ?: false
        isMostWanted = registryItem?.isMostWanted ?: false
        sku = product?.sku ?: ""

        val inventory = product?.inventory
        isOutOfStock = inventory?.stockStatus == StockStatus.OUT_OF_STOCK
        itemId = registryItem?.itemId ?: 0L
        selectedOptionIds = registryItem?.selectedOptionIds
        dateCreated = registryItem?.dateCreated

        // Requires the caller's flag, an available quantity of exactly -1 and an ordering mode
        // equal to REGISTRY; a null inventory makes it false.
        isOutOfStockBackorderable = (isBackorderable && inventory?.availableQuantity == -1
            && inventory?.outOfStockOrderingMode == REGISTRY)
        isDiscontinued = product?.isDiscontinued ?: false
        isLowAvailability = inventory?.stockStatus == StockStatus.LOW_STOCK
        taxAmountPerUnit = registryItem?.registryProduct?.taxAmountPerUnit ?: 0.0
        productOptions = ArrayList<RegistryProductOption>()
        // Initial sale flag from the applied promotion; the non-SF pricing branch below may
        // overwrite it from saleType.
        isSale = product?.productPricing?.customerPrice?.appliedPromotion == DealType.SALE
        // NaN marks a missing price and stays if the chosen pricing source has none.
        listPrice = Double.NaN
        salePrice = Double.NaN
        // allows customer to select up to the number of remaining items they need
        countEntries = ArrayList()
        // The range is empty when fulfilled meets or exceeds requested; 3 requested with 1
        // fulfilled gives entries "1" and "2".
        for (count in 1..numberRequested - numberFulfilled) {
            countEntries.add(count.toString())
        }
        if (registryItem != null) {
            if (product != null) {
                // Picks the pricing source: unit prices from productPricing, or unitPrice, whose
                // saleType, when present, replaces isSale.
                if (isSFPricingEnabled) {
                    product.productPricing?.customerPrice?.unitPrice
                        ?.let { salePrice = it.value }
                    product.productPricing?.listPrice?.unitPrice
                        ?.let { listPrice = it.value }
                } else {
                    product.unitPrice?.let {
                        salePrice = it.customerPrice
                        listPrice = it.listPrice
                        it.saleType?.let {
                            isSale = it === ProductSaleType.SALE
                        }
                    }
                }

                // Shows the list price only for a sale whose list price is strictly higher. NaN on
                // either side fails the comparison, so a missing price hides it.
                isShowListPrice = (listPrice != 0.0 && salePrice != 0.0 && isSale
                    && listPrice > salePrice)
                val optionCategories = product.optionCategories
                if (optionCategories != null) {
                    // Flattens every option of every category into one list, each tagged with its
                    // category; categories without options are skipped.
                    for (category in optionCategories) {
                        val options = category.options
                        if (options == null) {
                            continue
                        }
                        for (option in options) {
                            val optionName = option.optionLabel
                            val optionId = option.optionIdentifier
                            val productOption = RegistryProductOption()
                            productOption.optionCategory = category.optionCategory
                            productOption.optionId = optionId
                            productOption.optionName = optionName
                            productOptions.add(productOption)
                        }
                    }
                }
            }
            val contributorCount = registryItem.contributorCount
            // Items with contributors are judged by money. Price 50.0, tax 5.0 and 2 requested
            // need 110.0, so 110.0 contributed counts as fully contributed and 66.0 as partially,
            // unless all units are already fulfilled.
            val fulfillmentStatus = (if (contributorCount > 0) {
                if (currentContributionTotal >= (salePrice + taxAmountPerUnit) * numberRequested ||
                    numberFulfilled == numberRequested
                ) {
                    FulfillmentStatus.FULLY_CONTRIBUTED
                } else {
                    FulfillmentStatus.PARTIALLY_CONTRIBUTED
                }
            } else {
                // With no contributors, 1 up to requested minus one is partial, an exact match
                // (including 0 of 0) is fulfilled, and anything else, such as 0 of 3, is not
                // fulfilled.
                if (numberFulfilled in 1..<numberRequested) {
                    FulfillmentStatus.PARTIALLY_FULFILLED
                } else if (numberFulfilled == numberRequested) {
                    FulfillmentStatus.FULFILLED
                } else {
                    FulfillmentStatus.NOT_FULFILLED
                }
            })
            // Gift cards never set the purchased, not purchased or partially purchased flags; the
            // contribution flags ignore isGiftCard.
            isNotPurchased = fulfillmentStatus !== FulfillmentStatus.FULFILLED && !isGiftCard
            purchased = fulfillmentStatus === FulfillmentStatus.FULFILLED && !isGiftCard
            isFullyContributed = fulfillmentStatus === FulfillmentStatus.FULLY_CONTRIBUTED
            isPartiallyContributed = fulfillmentStatus === FulfillmentStatus.PARTIALLY_CONTRIBUTED
            isPartiallyPurchased = fulfillmentStatus === FulfillmentStatus.PARTIALLY_FULFILLED && !isGiftCard
            // Starts at the full amount including tax; only the last branch below subtracts what
            // has been contributed.
            remainingContributions = (taxAmountPerUnit + salePrice) * numberRequested
            if (fulfillmentStatus === FulfillmentStatus.FULLY_CONTRIBUTED) {
                contributionPercentage = 100
            } else if (fulfillmentStatus === FulfillmentStatus.NOT_FULFILLED && salePrice != 0.0) {
                contributionPercentage = 0
            } else if (salePrice != 0.0) {
                contributionPercentage =
                    (currentContributionTotal / remainingContributions * 100).toInt()
                remainingContributions = remainingContributions - currentContributionTotal
            }
        }
    }

    /**
     * Returns the first matching flag in priority order, so a discontinued most wanted item
     * reports DISCONTINUED and a purchased out of stock one reports PURCHASED.
     */
    val status: RegistryItemStatus
        get() {
            if (isPurchasedOrFullyContributed) {
                return RegistryItemStatus.PURCHASED
            } else if (isDiscontinued) {
                return RegistryItemStatus.DISCONTINUED
            } else if (isOutOfStock) {
                return RegistryItemStatus.OUT_OF_STOCK
            } else if (isGiftCard) {
                return RegistryItemStatus.GIFT_CARD
            } else if (isMostWanted) {
                return RegistryItemStatus.MOST_WANTED
            } else {
                return RegistryItemStatus.IN_STOCK
            }
        }

    val isPurchasedOrFullyContributed: Boolean
        get() = purchased || isFullyContributed

    /**
     * Turning group gift on recomputes percentage and remainder from the current contributions,
     * e.g. 66.0 of 110.0 gives 60 and 44.0; turning it off leaves both as they were.
     */
    fun toggleGroupGift() {
        if (!isGroupGift) {
            val totalPrice = (salePrice + taxAmountPerUnit) * numberRequested
            contributionPercentage = (currentContributionTotal / totalPrice * 100).toInt()
            remainingContributions = totalPrice - currentContributionTotal
        }
        isGroupGift = !isGroupGift
        notifyChange()
    }

    /**
     * Flips only the local flag; no other value is recomputed.
     */
    fun toggleMostWanted() {
        isMostWanted = !isMostWanted
        notifyChange()
    }

    companion object {
        private const val REGISTRY = "REGISTRY"
    }
}
