/*
 * Binding model for one collection product image. It builds an image component keyed by the
 * product's ireIdValue, plus a click listener that forwards taps to the supplied callback.
 */
package app.brick.productcollection

import android.view.View
import com.eldaza.component.foundational.image.ImageComponent
import app.cart.model.PdpProductModel
import app.databinding26.base.BaseViewModel
import app.ui.image.ImageComponentFactory

class CollectionViewModel(
    productDataModel: PdpProductModel,
    private val interactions: ListenerCallback
) : BaseViewModel<PdpProductModel>(productDataModel) {

    val imageViewModel: ImageComponent.ImageViewModel = ImageComponentFactory.createImage().apply {
        imageIreId = productDataModel.ireIdValue.toString()
    }

    /**
     * Ignores which view was clicked; every tap calls onImageClicked with no arguments.
     */
    val onClickListener = View.OnClickListener {
        interactions.onImageClicked()
    }

    interface ListenerCallback {
        fun onImageClicked()
    }

}
