/*
 * Exposes one product of a photo drawer to data binding. Click handlers turn the wrapped
 * JalreMexProductDataModel into callbacks on PhotoDrawerInteractions, and the price properties
 * format its list and sale prices through PriceFormatter. onSkuClicked passes only the sku as
 * text, while onProductClicked builds a WFProduct from several fields.
 */
package app.jalremex.photodrawer

import android.view.View
import app.lists.rename.logError
import app.databinding26.base.BaseViewModel
import app.price.PriceFormatter
import com.eldaza.models.responses.WFProduct
import logging.frontend.LogFrameworkStarter
import jalremex.drawer.model.JalreMexProductDataModel

class PhotoDrawerViewModel(
        photoDrawerDataModel: JalreMexProductDataModel,
        private val interactions: PhotoDrawerInteractions,
        private val priceFormatter: PriceFormatter
): BaseViewModel<JalreMexProductDataModel>(photoDrawerDataModel) {

    fun onSkuClicked(view: View) = interactions.onSkuSelected(dataModel.sku.toString())

    fun onProductClicked(view: View) {
        val product = WFProduct()
        product.sku = dataModel.sku
        product.name = dataModel.name
        val photoIreId = dataModel.photoIreId
        // A photoIreId that is not a whole number, such as "12a", only logs an error;
        // imageResourceId keeps the WFProduct default and the product is still passed on.
        try {
            product.imageResourceId = photoIreId.toInt()
        } catch (exception: NumberFormatException) {
            LogFrameworkStarter.logError("PhotoDrawerVM", "Invalid image resource id %s for sku %s".format(photoIreId, dataModel.sku))
        }
        product.type = 1
        interactions.onProductSelected(product)
    }

    val formattedPrice: String
        get() {
            // A list price of zero or below yields an empty string rather than a formatted amount.
            return if (dataModel.listPrice > 0) {
                priceFormatter.formatPrice(dataModel.listPrice)
            } else {
                ""
            }
        }

    /**
     * Unlike formattedPrice, this formats salePrice with no check, so a zero sale price is still
     * formatted.
     */
    val formattedUnitPrice: String
        get() = priceFormatter.formatPrice(dataModel.salePrice)

    interface PhotoDrawerInteractions {
        fun onSkuSelected(sku: String)
        fun onProductSelected(product: WFProduct)
    }
}
