/*
 * Navigates back by forwarding goBack to the fragment's onBackPressed.
 */
package app.photocrop

import com.eldaza.dialogs.photocrop.PhotoCropFragment

class PhotoCropRouterImpl(private val fragment: PhotoCropFragment) : PhotoCropRouter {
    override fun goBack() {
        fragment.onBackPressed()
    }
}
