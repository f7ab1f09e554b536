/*
 * Holds the related-items view of a product: its item classes, the previously added product and an
 * optional warranty section. Lookups read the classes in order. Warranty reads and changes go
 * through warrantySection, and setWarrantyCollection rebuilds that section's options and carries
 * the earlier selection over.
 */
package app.productoptions2

import android.content.res.Resources
import app.databinding26.model.BaseDataModel
import app.displayurl.model.WarrantyOption
import app.ui.model.HeaderTextDataModel
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFWarranty

open class RelatedItemsData(
    val product: WFProduct,
    val showRelatedProducts: Boolean,
    val previouslyAddedProduct: PreviouslyAddedProduct?,
    val relatedItemsClasses: List<RelatedItemsClass>,
    private val warrantyHeader: HeaderTextDataModel,
    val warrantySection: WarrantySectionModel?,
    val orderProductId: String?,
    private val showWarranty: Boolean,
    val showValueProps: Boolean,
    private val resources: Resources
) : BaseDataModel() {

    /**
     * True when at least one class has items, so a list made only of empty classes counts as none.
     */
    fun hasRelatedItems(): Boolean {
        return relatedItemsClasses.any { it.items.isNotEmpty() }
    }

    /**
     * Scans the classes and their items in list order and returns the first item whose sku
     * matches, ignoring case, or null when nothing matches.
     */
    fun findRelatedItemBySku(sku: String): RelatedProductItem? {
        for (relatedItemsClass in relatedItemsClasses) {
            for (relatedProduct in relatedItemsClass.items) {
                if (relatedProduct.sku.equals(sku, ignoreCase = true)) {
                    return relatedProduct
                }
            }
        }
        return null
    }

    /**
     * Gives the selected option's length, or an empty string when there is no section or no
     * selection.
     */
    val warrantyTitle: String
        get() {
            val warrantyOption = warrantySection?.selectedWarranty
            return warrantyOption?.length.orEmpty()
        }

    /**
     * Returns the selected option's sku, or an empty string when nothing is selected.
     */
    fun getWarrantyName(): String {
        val warrantyOption = warrantySection?.selectedWarranty
        return warrantyOption?.sku.orEmpty()
    }

    val warrantySectionName: String
        get() = warrantySection?.initialSelectedWarrantySku.orEmpty()

    val warrantyDetailsText: String?
        get() = product.wfWarrantyDetails?.serviceProvider

    /**
     * False whenever warrantySection is null, even when showWarranty is set.
     */
    fun shouldShowWarranty(): Boolean {
        return showWarranty && warrantySection?.hasWarranties() == true
    }

    fun selectWarranty(dataModel: WarrantyOption) {
        warrantySection?.selectWarranty(dataModel)
    }

    fun setWarrantyCollection(warrantyCollection: List<WFWarranty>?) {
        // The selection is captured first because the new list replaces the option objects.
        val warrantyNullableOption = warrantySection?.selectedWarranty
        // The product keeps the new list even when the early return below leaves the section's
        // options untouched.
        product.warrantyCollection = warrantyCollection

        warrantySection?.apply {
            val warranties = warrantyCollection
                ?.map { WarrantyOption.fromWarranty(it, resources, product.warrantyMultiplier) }
                .orEmpty()
            // apply is inline, so this return leaves setWarrantyCollection itself, and the old
            // options and selection stay in place.
            if (warranties.isEmpty()) return
            // A no-plan option always comes first, so two warranties give a list of three.
            this.warranties =
                listOf(WarrantyOption.createNoPlan(resources, product.warrantyMultiplier)) + warranties

            // We need to update the warranty selected
            warrantyNullableOption?.let { warrantyOption ->
                // An option with the same sku is preferred. Otherwise the last option with the same
                // length is selected.
                val option = this.warranties.firstOrNull { it.sku == warrantyOption.sku }
                    ?: this.warranties.lastOrNull { it.length == warrantyOption.length }
                // For example, a previous selection with sku A and length L picks the option with
                // sku A. Failing that it picks the last option of length L, and if neither exists
                // the selection is left as it was.
                option?.let { this@RelatedItemsData.selectWarranty(it) }
            }
        }
    }

    companion object RelatedItemsDataFactory
}
