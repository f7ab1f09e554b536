/*
 * Models one registry item for data binding. It combines product details, prices, quantities and
 * fulfillment state with its RegistryProductDataModel and WFProduct. Fulfillment, discount,
 * contributable quantity, remaining cost and status are recomputed from the fields on each read.
 * Only the two toggles call notifyChange; markFulfilled and populateProductOptions change state
 * without notifying.
 */
package app.registry.hub.items

import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.graphql.ProductOptionCategory
import app.registry.product.RegistryItemStatus
import app.registry.product.RegistryProductDataModel
import app.databinding26.model.BaseDataModel
import d.a.registry.items.model.ProductDesignation
import app.registry.items.model.RegistryProductOption
import d.a.registry.items.model.RegistryItem.FulfillmentStatus

open class RegistryItem(
    val registryId: Int,
    val itemid: Long,
    private val isGiftCard: Boolean,
    val designation: ProductDesignation,
    private val sku: String,
    val productName: String,
    val manufacturerName: String,
    val selectedImageId: String,
    private var productOptions: ArrayList<RegistryProductOption>,
    val selectedOptionIds: List<Long>?,
    val isOutOfStock: Boolean,
    private val deliveryText: String,
    val isDiscontinued: Boolean,
    private val lowAvailability: Boolean,
    val listPrice: Double,
    val salePrice: Double,
    private val isOnSale: Boolean,
    private val taxAmountPerUnit: Double,
    private val currentContributionTotal: Double,
    val quantityRequested: Int,
    var quantityFulfilled: Int,
    var isGroupGift: Boolean,
    var isMostWanted: Boolean,
    private var fulfillmentStatus: FulfillmentStatus,
    val registryProductDataModel: RegistryProductDataModel,
    val wfProduct: WFProduct
) : BaseDataModel() {

    companion object {

        private const val PRICE_ZERO = 0.0

        @JvmStatic
        fun populateProductOptions(item: RegistryItem, optionCategories: List<ProductOptionCategory>?) {
            // Null categories add nothing. Options are appended to the existing list, so a second
            // call adds them again.
            if (optionCategories != null) {
                for (category in optionCategories) {
                    // A category whose options are null is skipped.
                    category.options?.forEach { option ->
                        val label = option.optionLabel
                        val identifier = option.optionIdentifier
                        val productOption = RegistryProductOption()
                        productOption.optionCategory = category.optionCategory
                        productOption.optionId = identifier
                        productOption.optionName = label
                        item.productOptions.add(productOption)
                    }
                }
            }
        }
    }

    /**
     * Quantities alone can satisfy this: with 2 requested and 2 fulfilled it is true whatever the
     * status.
     */
    val isFullyFulfilled: Boolean
        get() = this.fulfillmentStatus == FulfillmentStatus.FULLY_CONTRIBUTED
                || this.fulfillmentStatus == FulfillmentStatus.FULFILLED
                || quantityRequested == quantityFulfilled

    fun markFulfilled() {
        quantityFulfilled = quantityRequested
        fulfillmentStatus = FulfillmentStatus.FULFILLED
    }

    fun hasDiscount(): Boolean {
        // List 50.0 and sale 40.0 while on sale gives true; a zero list or sale price gives false
        // even when on sale.
        return listPrice != PRICE_ZERO && salePrice != PRICE_ZERO && isOnSale && listPrice > salePrice
    }

    fun toggleGroupGift() {
        isGroupGift = !isGroupGift
        notifyChange()
    }

    fun toggleMostWanted() {
        isMostWanted = !isMostWanted
        notifyChange()
    }

    val contributableQuantity: Int
        get() {
            // A zero sale price returns 0 before any division takes place.
            if (salePrice != PRICE_ZERO) {
                val total = salePrice + taxAmountPerUnit
                // Counts whole units covered: unit 25.0 plus tax 5.0 is 30.0, so 90.0 gives 3, and
                // toInt truncates 100.0 to 3 too.
                return (currentContributionTotal / total).toInt()
            }
            return 0
        }

    /**
     * Not clamped; it goes negative if quantityFulfilled exceeds quantityRequested.
     */
    val quantityRemaining: Int
        get() = quantityRequested - quantityFulfilled

    val remainingCost: Double
        get() {
            val total = salePrice + taxAmountPerUnit
            // A unit of 30.0 with 3 requested and 45.0 contributed gives 45.0; overpayment yields
            // a negative result.
            return total * quantityRequested - currentContributionTotal
        }

    val productStatus: RegistryItemStatus
        get() = when {
            isFullyFulfilled -> RegistryItemStatus.PURCHASED
            isDiscontinued -> RegistryItemStatus.DISCONTINUED
            isOutOfStock -> RegistryItemStatus.OUT_OF_STOCK
            isGiftCard -> RegistryItemStatus.GIFT_CARD
            isMostWanted -> RegistryItemStatus.MOST_WANTED
            else -> RegistryItemStatus.IN_STOCK
        }
}
