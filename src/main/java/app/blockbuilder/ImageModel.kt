/*
 * Model for ImageComponent, typed to its nested ImageViewModel, that creates each view in code
 * from the parent's context.
 */
package app.blockbuilder

import android.view.View
import android.view.ViewGroup
import com.eldaza.component.foundational.image.ImageComponent

class ImageModel : ComponentModel<ImageComponent, ImageComponent.ImageViewModel>() {
    override fun buildView(parent: ViewGroup): ImageComponent {
        return ImageComponent(parent.context)
    }
}
