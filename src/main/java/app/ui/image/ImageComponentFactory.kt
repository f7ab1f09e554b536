/*
 * Creates image view models: plain, legacy, circular, or plain and then customised by a configure
 * block that runs on the new instance before it is returned.
 */
package app.ui.image

import com.eldaza.component.foundational.image.ImageComponent.ImageViewModel
import com.eldaza.component.foundational.image.ImageComponentLegacy

object ImageComponentFactory {
    @JvmStatic
    fun buildImageComponent(configure: ImageViewModel.() -> Unit): ImageViewModel = createImage().also(configure)

    fun createImage() = ImageViewModel()

    fun createLegacyImage() = ImageComponentLegacy.ImageViewModel()

    fun createFlaggedImage(): ImageViewModel {
        return ImageViewModel().apply { roundAsCircle = true }
    }

}
