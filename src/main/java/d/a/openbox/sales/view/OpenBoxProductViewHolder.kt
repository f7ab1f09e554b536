package d.a.openbox.sales.view

import android.view.View
import app.databinding26.base.BaseViewModel
import app.core.openbox.R
import d.a.openbox.sales.product.OpenBoxProductDataModel
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView

/**
 * View model for an open box product item
 */
class OpenBoxProductViewHolder(
        private val openBoxProductDataModel: OpenBoxProductDataModel,
        private val interactions: ProductImageClickListener
) : BaseViewModel<OpenBoxProductDataModel>(openBoxProductDataModel) {

    val sku: String = openBoxProductDataModel.sku
    val isUnderlined: Boolean = true
    /**
     * Interface to handle clicks on the product image
     */
    interface ProductImageClickListener {
        fun onProductImageClicked(dataModel: OpenBoxProductDataModel, imageView: WFSimpleDraweeView)
    }

    /**
     * Handles the click for a product image.
     */
    fun onProductImageClick(view: View) {
        // The image is looked up inside the clicked view, so the bound layout must contain
        // basket_product_image.
        interactions.onProductImageClicked(openBoxProductDataModel, view.findViewById(R.id.basket_product_image))
    }
}
