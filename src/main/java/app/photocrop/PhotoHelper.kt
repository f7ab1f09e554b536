/*
 * Prepares a croppable image path, which may be null, and saves bitmaps, reporting success.
 */
package app.photocrop

import android.graphics.Bitmap
import app.imagecrop.ImageCropItem

interface PhotoHelper {
    fun prepareImagePath(dataModel: ImageCropItem): String?
    fun saveBitmap(bitmap: Bitmap, imagePath: String): Boolean
}
