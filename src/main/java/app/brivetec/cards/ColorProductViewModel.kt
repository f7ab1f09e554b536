/*
 * Wraps one product summary for a color section as an image view model built from selectedImageId
 * and a click handler that passes the product's url to the supplied listener.
 */
package app.brivetec.cards

import android.view.View
import com.eldaza.component.foundational.image.ImageComponent
import app.brivetec.model.ProductSummary
import app.databinding26.base.BaseViewModel
import app.ui.image.ImageComponentFactory

class ColorProductViewModel(
    dataModel: ProductSummary,
    private val productClickListener: (String) -> Unit
) : BaseViewModel<ProductSummary>(dataModel) {

    val imageComponentViewModel: ImageComponent.ImageViewModel = ImageComponentFactory.createImage().also {
        it.imageIreId = dataModel.selectedImageId
    }

    /**
     * The clicked view is not used; only dataModel.url is passed on.
     */
    fun onProductClicked(view: View) {
        productClickListener.invoke(dataModel.url)
    }
}
