/*
 * Holds the display data for one promo product section, read from a VelviLorDataModel when built,
 * and lets more products be appended later. In this class only products changes after
 * construction, through addProducts, which then calls notifyChange. equals, hashCode and toString
 * are written by hand over the same four fields.
 */
package app.promo.productsection

import app.databinding26.model.BaseDataModel

open class ProductSectionDataModel(majorPromo: VelviLorDataModel) : BaseDataModel() {

    open val products: MutableList<ProductSectionItemDataModel> = majorPromo.products
    open val hasBackground: Boolean = majorPromo.hasBackgroundColor()
    /**
     * When hasBackgroundColor() is false the source color is not read and white is used, so
     * hasBackground, not this string, tells whether a color was set.
     */
    open val backgroundColor: String = if (majorPromo.hasBackgroundColor()) {
        majorPromo.backgroundColor
    } else {
        WHITE_HEX
    }
    open val useWhiteText: Boolean = majorPromo.useLightSectionTitle

    /**
     * The list is changed in place before notifyChange runs.
     */
    open fun addProducts(newProducts: List<ProductSectionItemDataModel>) {
        products.addAll(newProducts)
        notifyChange()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductSectionDataModel) return false
        if (products != other.products) return false
        if (hasBackground != other.hasBackground) return false
        if (backgroundColor != other.backgroundColor) return false
        return useWhiteText == other.useWhiteText
    }

    /**
     * Since products is part of the hash, adding products changes an existing instance's hash
     * code.
     */
    override fun hashCode(): Int {
        var result = products.hashCode()
        result = 31 * result + (if (hasBackground) 1 else 0)
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + (if (useWhiteText) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ProductSectionDataModel(products=$products, hasBackground=$hasBackground, " +
            "backgroundColor=$backgroundColor, useWhiteText=$useWhiteText)"
    }

    private companion object {
        const val WHITE_HEX = "#FFFFFF"
    }
}
