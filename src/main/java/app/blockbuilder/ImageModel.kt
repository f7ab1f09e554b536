package app.blockbuilder

import android.view.View
import android.view.ViewGroup
import com.eldaza.component.foundational.image.ImageComponent

class ImageModel : ComponentModel<ImageComponent, ImageComponent.ImageViewModel>() {
    override fun m(parent: ViewGroup): View {
        // A new ImageComponent per call, created with the parent's context.
        return ImageComponent(parent.context)
    }
}
