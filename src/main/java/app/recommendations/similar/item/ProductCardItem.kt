/*
 * View model for one visually similar product card. It turns the data model's prices, manufacturer
 * and store locale into visibility, colour and text values, and forwards clicks to a
 * ProductCardListener. The list price is shown only outside UK and Germany stores, and only when a
 * price above the sale price exists. The static click handlers pass either the raw data model or a
 * small WFProduct built from it to the listener.
 */
package app.recommendations.similar.item

import app.recommendations.similar.item.VisuallySimilarProductsDataModel as VisuallySimilarProductDataModel
import android.content.res.Resources
import android.text.TextUtils
import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.databinding26.base.BaseViewModel
import app.locale.LocaleManager
import app.price.PriceFormatter
import app.recommendations.R
import com.eldaza.models.responses.WFProduct

class ProductCardItem(
        dataModel: VisuallySimilarProductDataModel,
        private val interactions: ProductCardListener,
        private val priceFormatter: PriceFormatter,
        private val resources: Resources,
        private val localeManager: LocaleManager
) : BaseViewModel<VisuallySimilarProductDataModel>(dataModel) {

    /**
     * Example: price 50 and salePrice 40 in a store outside UK and Germany give VISIBLE; a UK
     * store, or price and listPrice both at or below salePrice, give GONE.
     */
    fun getListPriceVisibility(): Int {
        val listPriceVisible = !localeManager.isUkOrGermanyStore && (dataModel.price > dataModel.salePrice
                || dataModel.listPrice > dataModel.salePrice)
        return if (listPriceVisible) View.VISIBLE else View.GONE
    }

    fun getTextColor(): Int {
        return if (localeManager.isUkOrGermanyStore) {
            ResourcesCompat.getColor(resources, R.color.legacy_color_black, null)
        } else {
            ResourcesCompat.getColor(resources, R.color.legacy_color_black_tint_2, null)
        }
    }

    /**
     * Prefers price over listPrice when both exceed salePrice, and returns empty text when neither
     * does, which matches the GONE case above.
     */
    fun getPriceText(): String = if (dataModel.price > dataModel.salePrice) {
        priceFormatter.formatPrice(dataModel.price)
    } else if (dataModel.listPrice > dataModel.salePrice) {
        priceFormatter.formatPrice(dataModel.listPrice)
    } else {
        ""
    }

    fun isNotUkOrGermany() = !localeManager.isUkOrGermanyStore

    fun getManufacturerText(): String =
            if (!TextUtils.isEmpty(dataModel.manufacturerName)) {
                resources.getString(R.string.visual_recommendations_by_manufacturer_format).format(dataModel.manufacturerName)
            } else {
                ""
            }

    fun getSalePriceText() = priceFormatter.formatPrice(dataModel.salePrice)

    /**
     * A salePrice of 0 or less falls back to the formatted list price.
     */
    fun getPriceLabel(): String {
        return if (dataModel.salePrice > 0) {
            getSalePriceText()
        } else {
            priceFormatter.formatPrice(dataModel.listPrice)
        }
    }


    interface ProductCardListener {
        fun onItemClick(item: VisuallySimilarProductDataModel)
        fun onAddToCart(product: WFProduct)
    }

    companion object {
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun onItemClick(item: ProductCardItem, view: View) {
            item.interactions.onItemClick(item.dataModel)
        }

        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun onAddToCartClick(item: ProductCardItem, view: View) {
            // displayPrice always uses the formatted sale price, not getPriceLabel, even when
            // salePrice is 0.
            val product = WFProduct().apply {
                sku = item.dataModel.sku
                name = item.dataModel.name
                type = 1
                displayPrice = item.getSalePriceText()
            }
            item.interactions.onAddToCart(product)
        }
    }
}
