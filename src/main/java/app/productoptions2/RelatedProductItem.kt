/*
 * Wraps one product in a related-items list as an observable row that holds its quantity, selected
 * options, display image and configured price, and calls notifyChange after most changes so bound
 * views refresh. create first records option selections on the product and builds one
 * ProductOptionCategoryItem per standard option category. It then replays each selected option
 * through selectOption, so the image and price match those selections. updateInventory must run
 * before isQuantityAvailable can return true, and it may replace a zero quantity using stock
 * levels. buildCheckoutBasketAdd turns the current selection and quantity into a CartEntry.
 */
package app.productoptions2

import android.content.res.Resources
import app.binding11.R
import app.checkout.request.CartEntry
import app.databinding26.model.BaseDataModel
import app.locale.LocaleManager
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFProductInventory
import com.eldaza.models.responses.WFProductOption
import com.eldaza.models.responses.graphql.StockStatus
import java.math.BigDecimal

/**
 * The constructor is private, so instances come only from create, which clamps the quantity
 * multiplier and resolves names and categories first.
 */
open class RelatedProductItem private constructor(val product: WFProduct,
                              val sku: String,
                              val eventId: Long,
                              private var ireID: Int,
                              val isCurrentItem: Boolean,
                              val productName: String,
                              private val manufacturerName: String,
                              private val showManufacturerName: Boolean,
                              val optionCategories: List<ProductOptionCategoryItem>,
                              private val forcedQuantityMultiplier: Int,
                              val marketingCategoryId: Int,
                              private val masterClassId: Int) : BaseDataModel() {

    /**
     * Running total across addToCart calls; it is read only to set showAddedToCartCount.
     */
    private var addedToCartQuantity: Int = 0
    private var showAddedToCartCount: Boolean = false
    /**
     * Stays null until updateInventory finds an inventory entry whose sku equals this item's sku.
     */
    private var productInventory: WFProductInventory? = null
    val minQuantity: Int = product.minimumOrderQuantity
    /**
     * The initializer sets the backing field directly, so the setter does not run for the starting
     * value. Every later assignment, including those from incrementQuantity, decrementQuantity and
     * updateInventory, passes the new quantity to product.setSessionWarrantyMultiplier for this
     * sku. The setter does not call notifyChange, so callers do.
     */
    var currentQuantity: Int = minQuantity
        set(value) {
            field = value
            product.setSessionWarrantyMultiplier(sku, value)
        }
    /**
     * NaN marks that no configured price is known; selectOption later overwrites this value from
     * the selected option's pricing.
     */
    private var customerTotalConfiguredPrice: Double = product.productPricing?.customerPrice?.unitPrice?.value ?: Double.NaN
    var isAddingToCart: Boolean = false
        set(value) {
            field = value
            notifyChange()
        }
    var isOutOfStock: Boolean = false
        private set

    /**
     * Starts as the lead image id, or 0 without one, and is replaced by selectOption when the
     * option carries a thumbnail.
     */
    val ireId: Int
        get() = ireID

    /**
     * Double.toString keeps the short decimal form, so 19.99 becomes BigDecimal 19.99 and not its
     * binary expansion. A NaN configured price falls back to the product's salePrice.
     */
    val configuredPriceAsDecimal: BigDecimal
        get() = if (customerTotalConfiguredPrice.isNaN()) BigDecimal(java.lang.Double.toString(product.salePrice)) else BigDecimal(java.lang.Double.toString(customerTotalConfiguredPrice))

    val selectedOptionIds: List<Long>
        get() = product.selectedOptionIds

    val selectedOptionsString: String
        get() = product.selectedOptionsString

    fun incrementQuantity() {
        // The step is the clamped multiplier, at least 1. For example, with a multiplier of 3, a
        // quantity of 3 becomes 6.
        currentQuantity += forcedQuantityMultiplier
        notifyChange()
    }

    fun decrementQuantity() {
        currentQuantity -= forcedQuantityMultiplier
        notifyChange()
    }

    /**
     * Records the option under optionCategoryId on the product, swaps the image if the option has
     * a thumbnail, updates list and configured prices, and relabels the matching category item.
     */
    fun selectOption(sku: String, optionCategoryId: String, selectedProductOption: WFProductOption) {
        val optionId = selectedProductOption.optionId
        val selectedOptionProductTotalPrice = selectedProductOption.totalConfiguredUnitPrice

        val optionPricing = selectedProductOption.optionPricing
        // When a total configured price exists, its customerPrice is passed through toString to
        // build the BigDecimal.
        val selectedOptionTotalPrice = if (selectedOptionProductTotalPrice == null)
            null
        else
            BigDecimal(selectedOptionProductTotalPrice.customerPrice.toString())

        val selectedOptionCatalogOptionTotalPrice =
            if (selectedOptionTotalPrice == null && optionPricing?.customerPrice?.unitPrice != null)
                BigDecimal(optionPricing.customerPrice!!.unitPrice!!.value.toString())
            else
                null

        // Overwrites any earlier choice for this category key, so each key holds one option id.
        product.selectedOptions[optionCategoryId] = optionId
        val selectedThumbnailImage = selectedProductOption.thumbnailImage
        if (selectedThumbnailImage != null) {
            ireID = selectedThumbnailImage.imageId.toInt()
            notifyChange()
        }
        // When both sources are present, optionPricing is applied second and wins, except that a
        // missing customer price keeps the total configured price. Other missing values become
        // NaN, so the price falls back to the sale price.
        if (selectedOptionProductTotalPrice != null) {
            product.listPrice = selectedOptionProductTotalPrice.listPrice
            customerTotalConfiguredPrice = selectedOptionTotalPrice?.toDouble() ?: Double.NaN
        }
        if (optionPricing != null) {
            product.listPrice = optionPricing.listPrice?.unitPrice?.value ?: Double.NaN
            customerTotalConfiguredPrice = optionPricing.customerPrice?.unitPrice?.value
                ?: selectedOptionTotalPrice?.toDouble() ?: Double.NaN
        }

        // Category items are matched by buildCategoryKey. If none matches, only the product-level
        // selection and price change.
        val optionCategory = optionCategories.firstOrNull { it.category.buildCategoryKey() == optionCategoryId }
        optionCategory?.setSelectedOption(selectedProductOption)
        notifyChange()
    }

    /**
     * Picks this sku's inventory entry, derives the out-of-stock flag, may choose a starting
     * quantity, and copies the stock status onto each inventory option id.
     */
    fun updateInventory(inventories: List<WFProductInventory>) {
        productInventory = inventories.firstOrNull { it.sku == sku }
        // A missing inventory entry counts as zero stock, so the item reads as out of stock until
        // a matching entry arrives.
        isOutOfStock = (productInventory?.availableQuantity ?: 0) == 0 || product.isSoldOutEvent
        // A nonzero quantity already chosen is kept. Only a zero quantity is recalculated, and
        // only when an entry was found.
        if (currentQuantity == 0 && productInventory != null) {
            val localProd = product
            val localProductInventory = productInventory!!
            val calculatedQuantity: Int
            // -1 in both fields gives a quantity of 1, whatever the other rules would say.
            if (localProductInventory.availableQuantity == -1 && localProductInventory.displayQuantity == -1) {
                calculatedQuantity = 1
            } else {
                // availableQuantity takes priority. displayQuantity is used only when
                // availableQuantity is -1, e.g. available -1 and display 8 gives 8.
                val quantityFromInventory: Int = if (localProductInventory.availableQuantity == -1) {
                    localProductInventory.displayQuantity
                } else {
                    localProductInventory.availableQuantity
                }
                val min = Math.max(localProd.minimumOrderQuantity, 1)
                // The threshold is the larger of max(minimumOrderQuantity, 1) and the product's
                // forcedQuantityMultiplier. With a minimum of 0 and a multiplier of 4, stock of 3
                // gives 0 and stock of 10 gives 4.
                calculatedQuantity = if (localProd.excludeByDefault && localProd.isOptional) {
                    0
                } else if (quantityFromInventory < Math.max(min, localProd.forcedQuantityMultiplier)) {
                    0
                } else {
                    Math.max(min, localProd.forcedQuantityMultiplier)
                }
            }

            // Assigning through the setter also updates the session warranty multiplier.
            currentQuantity = calculatedQuantity
        }

        // Each option id gets the same status, taken from the item-level out-of-stock flag.
        for (optionId in productInventory?.optionIds ?: emptyList()) {
            product.setOptionStockStatus(optionId.toLong(),
                if (isOutOfStock) StockStatus.OUT_OF_STOCK else StockStatus.IN_STOCK)
        }
        notifyChange()
    }

    fun isQuantityAllowed(): Boolean {
        return product.isQuantityValid(currentQuantity)
    }

    /**
     * Returns false before updateInventory runs, or when no entry matched this sku.
     */
    fun isQuantityAvailable(): Boolean {
        return productInventory?.isQuantityAvailable(currentQuantity, forcedQuantityMultiplier)
            ?: false
    }


    /**
     * Only the local counter and flag change here. The cart entry itself comes from
     * buildCheckoutBasketAdd.
     */
    fun addToCart() {
        addedToCartQuantity += currentQuantity
        showAddedToCartCount = addedToCartQuantity > 0
        notifyChange()
    }

    /**
     * Empty when the product reports no unselected category.
     */
    val primaryCategoryName: String
        get() = product.firstUnselectedCategory?.categoryName ?: ""

    fun getListPrice(): Double {
        return product.listPrice
    }

    fun getNumStarRatings(): Int {
        return product.numStarRatings
    }

    fun getAverageOverallRating(): Float {
        return product.averageOverallRating.toFloat()
    }

    fun getSalePrice(): Double {
        return product.salePrice
    }

    fun buildCheckoutBasketAdd(): CartEntry {
        // The request reflects the product's current option selections. Its quantity is replaced
        // with this row's currentQuantity.
        val request = product.createSelectionRequest()
        request.quantity = currentQuantity
        return request
    }

    companion object {

        private val FAIL_PRICE = java.lang.Double.NaN

        fun create(product: WFProduct,
                   resources: Resources,
                   localeManager: LocaleManager,
                   baseProduct: WFProduct,
                   seedSku: String = "",
                   masterClassId: Int = 0): RelatedProductItem {
            // Matched options are recorded under the key sku + "_" + category. Options that cannot
            // be found, or that have no category, are skipped.
            if (product.matchedOptions != null && product.matchedOptions!!.size > 0) {
                for (optionId in product.matchedOptions!!) {
                    val wfOption = product.findOptionById(optionId.toLong())
                    if (wfOption == null || wfOption.category == null) {
                        continue
                    }
                    product.selectedOptions[product.sku + "_" + wfOption.category] =
                        wfOption.optionId
                }
            }
            // Runs after the matched options are recorded, so the base product's selections are
            // applied on top of them.
            product.applySelectedOptionsFrom(baseProduct)

            val itemSku = product.sku ?: ""
            val eventId = product.eventId
            val leadImage = product.leadImage
            val imageId = (leadImage?.id ?: 0).toInt()
            val isCurrentItem = seedSku.equals(product.sku, ignoreCase = true)
            val productName = product.name
            val manufacturerName = resources
                .getString(R.string.relateditems_domain_by_manufacturer_format,
                    product.manufacturerName)
            // The manufacturer line is hidden for one store identified through localeManager and
            // shown for all others.
            val showManufacturerName = !localeManager.isStore(
                LocaleManager.Store.JOSS_AND_MAIN)
            val optionCategories = product.productOptionsStandard
                .map { ProductOptionCategoryItem.create(product, it, resources) }
            // Clamped to at least 1, so a multiplier of 0 still lets the quantity buttons step by
            // 1.
            val quantityMultiplier = Math.max(product.forcedQuantityMultiplier, 1)
            val marketingCategoryId = product.marketingCategoryId
            val relatedProductItem = RelatedProductItem(product,
                itemSku,
                eventId,
                imageId,
                isCurrentItem,
                productName,
                manufacturerName,
                showManufacturerName,
                optionCategories,
                quantityMultiplier,
                marketingCategoryId,
                masterClassId)

            // Options are replayed in PriceComparator order. A later option that carries pricing
            // overwrites the price set by an earlier one.
            for (option in product.selectedProductOptions.sortedWith(PriceComparator())) {
                // Category key under which this option is currently selected
                val optionCategoryId = product.selectedOptions
                    .filter { it.value != null && it.value == option.optionId }
                    .keys.first()
                relatedProductItem.selectOption(product.sku, optionCategoryId, option)
            }
            return relatedProductItem
        }
    }
}
