/*
 * Model that ties ImageCardHorizontalComponent views to ImageCard data, and whose one custom step
 * creates each view in code from the parent's context.
 */
package app.blockbuilder

import android.view.View
import android.view.ViewGroup
import app.card.image.ImageCard
import com.eldaza.component.common.imagecardhorizontal.ImageCardHorizontalComponent

class ImageCardHorizontalModel : ComponentModel<ImageCardHorizontalComponent, ImageCard>() {

    override fun buildView(parent: ViewGroup): ImageCardHorizontalComponent {
        return ImageCardHorizontalComponent(parent.context)
    }
}
