/*
 * Holds the editable state of one registry checklist item and derives its fulfillment and group
 * gift contribution figures from it. It is filled either from a WFProduct plus a requested
 * quantity, which leaves prices unset, or from a RegistryProductDataModel. In the second case the
 * tax per unit becomes a rate, and the remaining contributions give the amount already
 * contributed. Apart from fulfillAll and updateGiftTotalContribution, the mutators rewrite fields
 * and call notifyChange; where price or quantity changes, they also recompute
 * giftTotalContribution. Most mutators also raise hasChanges and isRefetch. Derived properties are
 * computed on each read, so they follow the latest mutation.
 */
package app.registry.product

import app.cart.model.ProductOptionDataModel
import app.optionchange.OptionSelected
import app.registry.items.model.RegistryProductOption
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFProductReviewGroup

/**
 * The primary constructor sets only the registry reference and the checklist flag; every other
 * field keeps its default until a secondary constructor or mutator assigns it.
 */
class RegistryChecklistProductModel(
    private val registryDataModel: RegistryModel,
    val isFromRegistryChecklist: Boolean
) : ChangeFlag() {
    var sku: String? = null
        private set
    var selectedOptionIds: List<Long>? = null
        private set
    var productName: String? = null
        private set
    var imageIre: String? = null
        private set
    var itemId: Long = 0
        private set
    var numberRequested: Int = 0
        private set
    var numberFulfilled: Int = 0
        private set
    /**
     * NaN until a price is supplied, so any total computed from it before then is NaN as well.
     */
    var salePrice: Double = Double.NaN
        private set
    var options: List<RegistryProductOption>? = null
        private set
    var isMostWanted: Boolean = false
        private set
    var isGroupGift: Boolean = false
        private set
    private var contributionPercentage = 0

    /**
     * Share of a group gift already contributed, in whole percent.
     */
    fun getContributionPercentage(): Int = contributionPercentage
    private var deliveryText: String? = null
    private var manufacturerName: String? = null
    private var reviewCount: Int = 0
    private var averageRating: Float = 0f
    var remainingContributions: Double = 0.0
        private set
    var isDiscontinued: Boolean = false
        private set
    var isOutOfStock: Boolean = false
        private set
    var isPurchased: Boolean = false
        private set
    /**
     * Raised together with hasChanges by the quantity, toggle and option mutators, and never
     * cleared in this class.
     */
    var isRefetch: Boolean = false
        private set
    private var groupGiftSku: String? = null

    private var isBackordered: Boolean = false

    private var salesTaxAmount = 0.0
    private var salesTaxRate = 0.0
    private var amountContributed = 0.0
    var giftTotalContribution: Double = 0.0
        private set

    /**
     * Backs hasChanges(). It is set by the quantity, purchase, group gift, most wanted and option
     * mutators, but not by updateSalePrice, applyReviewGroup or fulfillAll.
     */
    private var hasChanges: Boolean = false

    override fun hasChanges(): Boolean {
        return hasChanges
    }

    val registryItemId: Long
        get() {
            return registryDataModel.unassignedItemsList
        }

    /**
     * Pre-tax price for the whole requested quantity, e.g. 50.0 × 2 = 100.0.
     */
    val totalSalePrice: Double
        get() {
            return salePrice * numberRequested
        }

    val registryFulfilledCount: Int
        get() = registryDataModel.registryId

    /**
     * True when the counts match exactly, which includes an item with nothing requested (0 of 0);
     * fulfillAll makes it true.
     */
    val isFulfilled: Boolean
        get() = numberRequested == numberFulfilled

    /**
     * A group gift counts as in progress once any contribution is recorded or it is marked
     * purchased; a regular item never does.
     */
    val isGroupGiftInProgress: Boolean
        get() = isGroupGift && (contributionPercentage > 0 || isPurchased)

    /**
     * Open for contribution only while nothing has been contributed, the item is not purchased and
     * the counts still differ.
     */
    val isContributable: Boolean
        get() = hasNoContributions && !isPurchased && !isFulfilled

    /**
     * Uses the measure that fits the item type: the fulfilled count for regular items, the
     * contribution percentage for group gifts.
     */
    val hasNoContributions: Boolean
        get() = (!isGroupGift && numberFulfilled == 0) || (isGroupGift && contributionPercentage == 0)

    /**
     * Only quantities above one qualify: a regular item with 3 requested and 1 fulfilled returns
     * true, while a single-unit item always returns false.
     */
    val needsMoreContributions: Boolean
        get() {
            return numberRequested > 1 &&
                    (isGroupGift && contributionPercentage == 0 ||
                            !isGroupGift && numberRequested > numberFulfilled
                            )
        }

    /**
     * Purchased items report 100 whatever contributionPercentage holds; otherwise the stored
     * percentage is returned.
     */
    val contributionPercent: Int
        get() {
            if (isPurchased) {
                return FULLY_CONTRIBUTED_PERCENTAGE
            }
            return contributionPercentage
        }

    /**
     * Total owed including tax. With price 50.0 and tax per unit 5.0 the rate is 0.1, so 2
     * requested give 1.1 × 100.0 = 110.0.
     */
    fun updateGiftTotalContribution() {
        val amountFromProductPrice = salePrice * numberRequested
        giftTotalContribution = (1 + salesTaxRate) * amountFromProductPrice
    }

    /**
     * Builds an item from a catalog product with nothing fulfilled. Prices, tax and contribution
     * fields keep their defaults, so giftTotalContribution stays 0.0 until a price or quantity
     * update.
     */
    constructor(
        product: WFProduct,
        registryDataModel: RegistryModel,
        itemId: Long,
        numberRequested: Int,
        isFromRegistryChecklist: Boolean
    ) : this(registryDataModel, isFromRegistryChecklist) {
        this.sku = product.sku
        this.selectedOptionIds = product.selectedOptionIds
        this.productName = product.name
        this.imageIre = product.images?.get(0)?.id.toString()
        this.itemId = itemId
        this.numberRequested = numberRequested
        this.numberFulfilled = 0
    }

    /**
     * Copies a loaded registry item in a fixed order: salesTaxRate needs salePrice and the tax
     * amount, giftTotalContribution needs the rate, and amountContributed needs both the total and
     * remainingContributions.
     */
    constructor(
        registryProductDataModel: RegistryProductDataModel,
        registryDataModel: RegistryModel
    ) : this(registryDataModel, false) {
        this.sku = registryProductDataModel.sku
        this.selectedOptionIds = registryProductDataModel.selectedOptionIds
        this.productName = registryProductDataModel.productName
        this.imageIre = GIFT_CARD_NAME
        this.itemId = registryProductDataModel.itemId
        this.numberRequested = registryProductDataModel.numberRequested
        this.numberFulfilled = registryProductDataModel.numberFulfilled
        this.options = registryProductDataModel.productOptions
        this.isMostWanted = registryProductDataModel.isMostWanted
        this.isGroupGift = registryProductDataModel.isGroupGift
        this.contributionPercentage = registryProductDataModel.contributionPercentage
        this.deliveryText = registryProductDataModel.deliveryText
        this.salePrice = registryProductDataModel.salePrice
        this.manufacturerName = registryProductDataModel.manufacturerName
        this.remainingContributions = registryProductDataModel.remainingContributions
        this.isDiscontinued = registryProductDataModel.isDiscontinued
        this.isOutOfStock = registryProductDataModel.isOutOfStock
        // Purchased here means purchased or fully contributed in the data model.
        this.isPurchased = registryProductDataModel.isPurchasedOrFullyContributed
        this.groupGiftSku = registryProductDataModel.groupGiftSku
        this.isBackordered = registryProductDataModel.isOutOfStockBackorderable
        this.salesTaxAmount = registryProductDataModel.taxAmountPerUnit
        this.salesTaxRate = salesTaxAmount / salePrice
        updateGiftTotalContribution()
        // Example: a total of 110.0 with 44.0 remaining gives 66.0 contributed, which
        // updateSalePrice then keeps fixed.
        this.amountContributed = giftTotalContribution - remainingContributions
    }

    /**
     * Marks every requested unit fulfilled without setting hasChanges or calling notifyChange.
     */
    fun fulfillAll() {
        this.numberFulfilled = numberRequested
    }

    fun updateNumberRequested(numberRequested: Int) {
        // A request of zero is ignored, leaving every field unchanged.
        if (numberRequested == 0) {
            return
        }
        // Scales the remainder by the old quantity before it is overwritten. 60.0 left over 2
        // requested becomes 30.0 × 3 = 90.0 for 3. The only case skipped is a group gift in
        // progress that needs no more contributions.
        if (needsMoreContributions || !isGroupGiftInProgress) {
            this.remainingContributions = (remainingContributions / this.numberRequested) * numberRequested
        }
        this.numberRequested = numberRequested
        this.hasChanges = true
        this.isRefetch = true
        // Recomputed after the new quantity is stored so that the total uses it.
        updateGiftTotalContribution()
        notifyChange()
    }

    fun togglePurchased() {
        this.isPurchased = !this.isPurchased
        hasChanges = true
        isRefetch = true
        notifyChange()
    }

    fun toggleGroupGift() {
        this.isGroupGift = !this.isGroupGift
        this.isRefetch = true
        hasChanges = true
        notifyChange()
    }

    fun toggleMostWanted() {
        isMostWanted = !isMostWanted
        isRefetch = true
        hasChanges = true
        notifyChange()
    }

    /**
     * Keeps amountContributed fixed and moves the remainder with the new total: rate 0.1, 2
     * requested, 66.0 contributed and price 60.0 give total 132.0 and 66.0 remaining. The tax rate
     * is not recalculated, so tax scales with price.
     */
    fun updateSalePrice(salePrice: Double) {
        this.salePrice = salePrice
        updateGiftTotalContribution()
        remainingContributions = giftTotalContribution - amountContributed
        notifyChange()
    }

    /**
     * Stores the review figures and notifies, without marking the item changed.
     */
    fun applyReviewGroup(reviewGroup: WFProductReviewGroup) {
        reviewCount = reviewGroup.ratingCount
        averageRating = reviewGroup.averageRatingValue
        notifyChange()
    }

    /**
     * Rebuilds selectedOptionIds from the selected option of each productOptions entry, in list
     * order. optionSelected only decides stock: the item is out of stock when its available
     * quantity is exactly 0.
     */
    fun applyOptionSelection(optionSelected: OptionSelected, productOptions: List<ProductOptionDataModel>) {
        val optionIds: MutableList<Long> = ArrayList()
        for (productOptionDataModel in productOptions) {
            optionIds.add(productOptionDataModel.getSelectedOption().optionId)
        }
        selectedOptionIds = optionIds.toList()
        isOutOfStock = optionSelected.selectedProductOption.availableQuantity == 0
        hasChanges = true
        isRefetch = true
        notifyChange()
    }

    companion object {
        private const val GIFT_CARD_NAME: String = "Gift+Card.jpg"
        private const val FULLY_CONTRIBUTED_PERCENTAGE: Int = 100
    }
}
