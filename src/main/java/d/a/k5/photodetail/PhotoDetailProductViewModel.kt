/*
 * Presents one product matched from a photo, with a label that tells an exact match from a similar
 * item. Its tap handlers either open the product or pass it on to be added to the cart.
 */
package d.a.k5.photodetail

import android.content.res.Resources
import android.view.View
import app.lists.rename.Logger as HelperUtils
import app.core.shopthelook.R
import jalremex.photo.detail.model.JalreMexProductModel
import app.databinding26.base.BaseViewModel
import app.core.utils.ext.logWithContext
import com.eldaza.models.responses.WFProduct

open class PhotoDetailProductViewModel(
    photoDetailProductDataModel: JalreMexProductModel,
    private val interactions: ProductInteractions,
    private val resources: Resources
) : BaseViewModel<JalreMexProductModel>(photoDetailProductDataModel) {

    interface ProductInteractions {
        fun onProductClicked(product: JalreMexProductModel)
        fun onAddToCart(product: WFProduct)
    }

    /**
     * Looked up on every read rather than cached, so it follows the model's exactMatch flag.
     */
    val matchLabel: String
        get() {
            return if (dataModel.exactMatch) {
                resources.getString(R.string.jalremex_exact_match)
            } else {
                resources.getString(R.string.jalremex_similar_item)
            }
        }

    fun onProductTapped(view: View) {
        val product = WFProduct()
        product.sku = dataModel.sku
        product.name = dataModel.name
        // A null image id leaves imageResourceId unset. An id that does not parse as an integer,
        // e.g. "12a", is logged with the sku, and the product is still sent, just without an
        // image.
        dataModel.imageIreId?.let {
            try {
                product.imageResourceId = it.toInt()
            } catch (e: NumberFormatException) {
                HelperUtils.logWithContext("PhotoDetailVM", "Invalid image resource id %s for sku %s".format(it, dataModel.sku))
            }
        }
        product.type = 1
        interactions.onAddToCart(product)
    }

    /**
     * Hands the raw model to the handler, unlike onProductTapped, which builds a WFProduct first.
     */
    fun onProductSelected(view: View) {
        interactions.onProductClicked(dataModel)
    }

}
