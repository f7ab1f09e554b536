package app.notifications.push

import android.graphics.Bitmap
import i2.j.c.k

/**
 * Callbacks for an image load operation.
 */
interface ImageLoadCallback {

    /**
     * Callback called if the image is loaded successfully
     *
     * @param bitmap Loaded image bitmap
     */
    fun onImageLoaded(fromTarget: BasePresenterScreen, bitmap: Bitmap, pushWorkCompleter: k)

    /**
     * Callback called if the image failed to load
     */
    fun onImageFailed(fromTarget: BasePresenterScreen, pushWorkCompleter: k)
}
