/*
 * Wraps one WFProduct as a bindable related-product entry: it copies display fields at
 * construction, tracks a quantity that moves in steps of the product's forced multiplier, and
 * records stock from an inventory. selectOption writes a choice into the product's session data
 * and selected options, then updates the matching option model. getSalePriceTotal reads that same
 * session data back to price the item. setProductInventory must run before isInventoryAvailable
 * can return true and before isOutOfStock reflects stock.
 */
package app.cart.relateditems.model

import app.databinding26.model.BaseDataModel
import com.eldaza.models.local.OptionSessionData
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFProductInventory
import com.eldaza.models.responses.WFProductOption
import java.math.BigDecimal
import kotlin.math.max

open class RelatedProductDataModel(open val product: WFProduct) : BaseDataModel() {

    @Suppress("MemberVisibilityCanBePrivate")
    val sku: String
    val masterClassId: Int
    val eventId: Long
    val marketingCategoryId: Int
    val productName: String?
    val isShowListPrice: Boolean
    val rating: Double
    var imageIreID: String

    val optionDataModels: List<RelatedProductOptionDataModel>
    var currentQuantity = 1
        private set
    open var isAddingToCart = false
    var isOutOfStock = false
        private set

    /**
     * Clamped so a multiplier of zero or below still steps by 1; with 3, quantity goes 1, 4, 7 on
     * increments.
     */
    private val forcedQuantityMultiplier = max(product.forcedQuantityMultiplier, 1)
    private var productInventory: WFProductInventory? = null

    init {
        sku = product.sku
        masterClassId = product.masterClass?.classId ?: 0
        eventId = product.eventId
        marketingCategoryId = product.marketingCategoryId
        productName = product.name
        // Strictly greater, so equal list and sale prices hide the list price.
        isShowListPrice = product.listPrice > product.salePrice
        rating = product.averageOverallRating
        // One option model per standard option category, in the product's order, each holding a
        // reference back to this model.
        optionDataModels = product.productOptionsStandard.map { RelatedProductOptionDataModel(this, product, it) }
        // Kotlin's toString on a null id gives the text "null" when there is no lead image.
        imageIreID = product.leadImage?.id.toString()
    }

    /**
     * Uses only the product list price times quantity; option costs are not included here.
     */
    open fun getTotalListPrice() = product.listPrice * currentQuantity

    open fun selectOption(optionCategoryId: String, selectedProductOption: WFProductOption) {
        val optionId = selectedProductOption.optionId
        // The configured customerPrice becomes a BigDecimal, or null when the option has no
        // totalConfiguredUnitPrice, which decides how getSalePriceTotal prices this entry.
        product.putSessionOption(sku,
            optionCategoryId,
            OptionSessionData(optionId,
                selectedProductOption.cost,
                selectedProductOption.totalConfiguredUnitPrice?.let { BigDecimal(it.customerPrice) }))
        product.selectedOptions[optionCategoryId] = optionId

        // first throws NoSuchElementException when no option model's buildCategoryKey equals
        // optionCategoryId; the session and selectedOptions writes above have already happened by
        // then.
        val matchingOptions = optionDataModels.first {
            it.optionCategory.buildCategoryKey() == optionCategoryId
        }
        matchingOptions.selectedOptionName = selectedProductOption.name
    }

    /**
     * An entry with exactly one option that has a configured price adds that price; any other
     * entry adds sale price plus summed option prices, unless it is the excluded sku. The sum is
     * then scaled by quantity.
     */
    open fun getSalePriceTotal(): BigDecimal {
        var total = BigDecimal.ZERO
        // For kits, the product's own sku entry is skipped so that only component entries are
        // summed; otherwise the empty value turns the exclusion off through the isNotEmpty check.
        val skuToBeExcludedFromFinalPrice = when (product.displayKitAsSimpleSku || product.isKitProduct) {
            true -> sku
            false -> ""
        }

        product.productSessionDataMap.entries.forEach {
            val (skuOfProductWithOptionSelection, productData) = it
            // The configured price is used only when exactly one option is stored; with zero or
            // several options the entry falls back to sale price plus option prices.
            val listPriceForSpecificSku = if (productData.getOptionSessionDataList().size == 1) {
                productData.getOptionSessionDataList()[0].totalConfiguredUnitPrice
            } else {
                null
            }
            total = if (listPriceForSpecificSku != null) {
                total.add(listPriceForSpecificSku)
            } else {
                val salePrice = productData.getSalePrice()
                val optionPrice = product.sumOptionPrices(productData.getOptionSessionDataList())

                if (skuToBeExcludedFromFinalPrice.isNotEmpty() && skuOfProductWithOptionSelection.equals(skuToBeExcludedFromFinalPrice, ignoreCase = true)) {
                    // The product of this sku is left out of the total
                    total.add(BigDecimal.ZERO)
                } else {
                    total.add(salePrice.add(optionPrice))
                }
            }
        }
        // A kit totalling less than 0.01 is summed again, weighting each component by its default quantity
        if (product.isKitProduct && total.compareTo(BigDecimal.valueOf(0.01)) < 0) {
            // This pass adds onto the first pass total rather than starting again from zero.
            product.productSessionDataMap.entries.forEach {
                val (skuOfProductWithOptionSelection, productData) = it
                if (skuToBeExcludedFromFinalPrice.isNotEmpty() && skuOfProductWithOptionSelection.equals(skuToBeExcludedFromFinalPrice, ignoreCase = true)) {
                    // The product of this sku is left out of the total
                } else {
                    val listPriceForSpecificSku = if (productData.getOptionSessionDataList().size == 1) {
                        productData.getOptionSessionDataList()[0].totalConfiguredUnitPrice
                    } else {
                        null
                    }
                    total = if (listPriceForSpecificSku != null) {
                        total.add(listPriceForSpecificSku)
                    } else {
                        val salePrice = productData.getSalePrice()
                        val optionPrice = product.sumOptionPrices(productData.getOptionSessionDataList())
                        // Non-configured entries are multiplied by their default quantity, e.g.
                        // sale 4 plus options 1 with default quantity 3 adds 15.
                        val defaultQuantity = BigDecimal.valueOf(productData.getDefaultQuantity().toLong())

                        total.add(salePrice.add(optionPrice).multiply(defaultQuantity))
                    }
                }
            }
        }
        // For example, a total of 12.50 with quantity 3 gives 37.500, since valueOf(3.0) carries
        // one decimal place.
        return total.multiply(BigDecimal.valueOf(currentQuantity.toDouble()))
    }

    open fun setProductInventory(productInventory: WFProductInventory) {
        this.productInventory = productInventory
        // Zero or negative available quantity counts as out of stock.
        this.isOutOfStock = productInventory.availableQuantity <= 0
    }

    open fun isQuantityValid(): Boolean = product.isQuantityValid(currentQuantity)

    open fun isInventoryAvailable(): Boolean {
        // Stays false until setProductInventory has stored an inventory.
        return productInventory?.isQuantityAvailable(
            currentQuantity,
            forcedQuantityMultiplier
        ) ?: false
    }

    open fun decrementQuantity() {
        // No bound is applied here; isQuantityValid reports whether the new value fits the
        // product's rules.
        currentQuantity -= forcedQuantityMultiplier
    }

    open fun incrementQuantity() {
        currentQuantity += forcedQuantityMultiplier
    }

    open fun getSelectedOptionsString(): String = product.getSelectedOptionsString()

    companion object {
        const val INVALID_SKU = ""
    }
}
