/*
 * Model for a browse results header holding a title, an item count, filter visibility and a card
 * layout id, with value equality over all four fields.
 */
package app.browse.presenter.model

import browse.model.enums.ProductCardStyle
import app.databinding26.model.BaseDataModel

open class BrowseHeaderDataModel(
    val title: CharSequence,
    val itemCount: Int,
    val showFilter: Boolean,
    var productCardViewStyle: Int = ProductCardStyle.PRODUCT_CARD_GRID_STYLE_TOGGLE.layoutId
) : BaseDataModel() {

    /**
     * The title is compared with the CharSequence's own equals, so the same text held in different
     * CharSequence types may not count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrowseHeaderDataModel) return false
        if (title != other.title) return false
        if (itemCount != other.itemCount) return false
        if (showFilter != other.showFilter) return false
        return productCardViewStyle == other.productCardViewStyle
    }

    /**
     * productCardViewStyle is a var and part of the hash, so changing it while the model is stored
     * in a hash-based collection changes its hash.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + itemCount.hashCode()
        result = 31 * result + (if (showFilter) 1 else 0)
        result = 31 * result + productCardViewStyle.hashCode()
        return result
    }

    override fun toString(): String =
        "BrowseHeaderDataModel(title=$title, itemCount=$itemCount, showFilter=$showFilter, productCardViewStyle=$productCardViewStyle)"
}
