package app.blockbuilder

import android.view.View
import android.view.ViewGroup
import app.card.imagecard.ImageCardViewModel
import com.eldaza.component.common.imagecard.ImageCardComponent

/**
 * Each call builds a new ImageCardComponent with the parent's context.
 */
class ImageCardModel : ComponentModel<ImageCardComponent, ImageCardViewModel>() {
    override fun m(parent: ViewGroup): View {
        return ImageCardComponent(parent.context)
    }
}
