/*
 * Prepares an ImageComponent for a view model. It gives the view a fixed tag, makes it not
 * clickable, fits its bounds to the image and takes the corner radius from the model's common
 * attributes. It then binds the binding id of every ImageComponent.Attribute in declaration order,
 * and finally passes the view and the model to ContentViewBinder.releaseViews.
 */
package app.ui.image

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import app.image.binding.ContentViewBinder
import app.productcard.adapters.ComponentViewModel
import com.eldaza.component.foundational.image.ImageComponent

internal class ImageComponentBinder(
    private val component: ImageComponent,
    private val context: Context,
) : (ComponentViewModel) -> Unit {
    override fun invoke(viewModel: ComponentViewModel) {
        val imageView = this.component
        imageView.tag = "ImageComponent"
        imageView.isClickable = false

        imageView.adjustViewBounds = true
        imageView.setCornerRadius(radius = viewModel.commonAttrs.cornerRadius.getDimension(context))

        // Existing params are kept; WRAP_CONTENT on both axes is used only when the view has none.
        imageView.layoutParams = component.layoutParams ?: LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        (imageView.layoutParams as? LinearLayout.LayoutParams)?.apply {
            // Gravity is set only for LinearLayout params; other types, such as FrameLayout
            // params, are left as they are.
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
        }

        imageView.requestLayout()

        for (attribute in ImageComponent.Attribute.values()) {
            component.bindViewModel(viewModel, attribute.bindingId)
        }
        ContentViewBinder.releaseViews(imageView, viewModel)
    }
}
