/*
 * Presents one related product: a button label and a price-or-stock line chosen from its stock and
 * cart state, a list price shown only when the product is discounted, and the product name as
 * subtitle. The action classes in this package reach the listener through the internal
 * interactions field and pass the card's data model. Equality and hashing are based on the texts
 * the card shows, not on object identity.
 */
package app.relateditems.cards

import android.content.res.Resources
import app.binding11.R
import app.databinding26.base.BaseViewModel
import app.price.PriceFormatter
import app.productoptions2.ProductOptionCategoryItem
import app.productoptions2.RelatedProductItem
import java.math.BigDecimal

/*
 * A card for a single related product item
 * */
open class ProductItemCard(
    dataModel: RelatedProductItem,
    private val resources: Resources,
    private val priceFormatter: PriceFormatter,
    internal val interactions: ProductItemListener
) : BaseViewModel<RelatedProductItem>(dataModel) {

    /**
     * Out of stock is checked before adding to cart, so an item that is in both states gets the
     * notify-me label.
     */
    open val buttonLabelRes: Int
        get() = when {
            dataModel.isOutOfStock -> R.string.relateditems_domain_notify_me
            dataModel.isAddingToCart -> R.string.relateditems_domain_adding
            else -> R.string.relateditems_domain_add_to_cart
        }

    open fun getPriceOrStockText(): String {
        return if (dataModel.isOutOfStock) {
            resources.getString(R.string.relateditems_domain_out_of_stock)
        } else {
            priceFormatter.formatDecimal(dataModel.configuredPriceAsDecimal, false)
        }
    }

    /**
     * Returns the item's ireId as text. equals and hashCode use it as their first key.
     */
    open fun getQuantityText(): String {
        return dataModel.ireId.toString()
    }

    /**
     * Returns an empty string when the item is out of stock or not discounted.
     */
    open fun getFormattedPrice(): String {
        return if (!dataModel.isOutOfStock && isDiscounted) {
            priceFormatter.formatPrice(dataModel.getListPrice())
        } else ""
    }

    open fun getSubtitle(): String {
        return dataModel.productName
    }

    /**
     * A NaN list price counts as not discounted. Otherwise the list price goes through its string
     * form into a BigDecimal before the comparison: a configured price of 80.00 against a list
     * price of 99.99 gives true, and equal prices give false.
     */
    val isDiscounted: Boolean
        get() = if (dataModel.getListPrice().isNaN()) {
            false
        } else dataModel.configuredPriceAsDecimal < BigDecimal(dataModel.getListPrice().toString())

    /**
     * Another ProductItemCard is equal when the ireId text, button label, price-or-stock text and
     * subtitle all match. Other types and null are unequal. The struck-through list price is not
     * compared.
     */
    override fun equals(other: Any?): Boolean {
        (other as? ProductItemCard)?.also {
            if (it.getQuantityText() != this.getQuantityText()) return false
            if (it.buttonLabelRes != this.buttonLabelRes) return false
            if (it.getPriceOrStockText() != this.getPriceOrStockText()) return false
            if (it.getSubtitle() != this.getSubtitle())return false
        } ?: return false
        return true
    }

    /**
     * Folds in the same shown texts and button label that equals compares, with the multiplier 31.
     */
    override fun hashCode(): Int {
        var result = getQuantityText().hashCode()
        result = 31 * result + buttonLabelRes
        result = 31 * result + getPriceOrStockText().hashCode()
        result = 31 * result + getSubtitle().hashCode()
        return result
    }

    interface ProductItemListener {
        fun onItemClick(item: RelatedProductItem)

        fun onAddToCart(item: RelatedProductItem, category: ProductOptionCategoryItem)

        fun onNotifyMe(item: RelatedProductItem)

        fun onSecondaryAction(item: RelatedProductItem)

        fun onDetailsClick(item: RelatedProductItem)
    }
}
