/*
 * Model that ties ImageCardComponent views to ImageCardComponent2 data, creating each view in code
 * from the parent ViewGroup's context.
 */
package app.blockbuilder

import android.view.View
import android.view.ViewGroup
import app.imagecard.ImageCardComponent2
import com.eldaza.component.common.imagecard.ImageCardComponent

class ImageCardModel : ComponentModel<ImageCardComponent, ImageCardComponent2>() {
    override fun buildView(parent: ViewGroup): ImageCardComponent {
        return ImageCardComponent(parent.context)
    }
}
