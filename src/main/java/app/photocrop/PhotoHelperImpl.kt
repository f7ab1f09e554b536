/*
 * Reads and writes image files for cropping. For gallery items it copies the content at the item's
 * URI into a new file in the app's files directory and returns that file's path. Other sources
 * return their original path unchanged. Saving compresses the bitmap as JPEG at quality 90 into
 * the file at the given path.
 */
package app.photocrop

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import app.imagecrop.ImageCropItem
import app.lists.rename.logError
import logging.frontend.LogFrameworkStarter
import java.io.File
import java.io.IOException

class PhotoHelperImpl(context: Context): PhotoHelper {

    private companion object {
        private val TAG = PhotoHelperImpl::class.java.simpleName
        private const val TEMP_FILE_PREFIX = "tempCropImage"
    }

    private val contentResolver: ContentResolver = context.contentResolver
    private val filesDir: File = context.filesDir

    // Create a local copy of the gallery photo and return the path.
    override fun prepareImagePath(dataModel: ImageCropItem): String? {
        if (dataModel.type == CropSource.GALLERY) {
            try {
                // The suffix is the current time in milliseconds, so two copies made in the same
                // millisecond would share one file name.
                val tempImagePath = File(filesDir, "$TEMP_FILE_PREFIX${System.currentTimeMillis()}")

                // If openInputStream returns null, the copy is skipped, yet the output file has
                // already been created and its path is still returned.
                contentResolver.openInputStream(Uri.parse(dataModel.imagePath)).use { input ->
                    tempImagePath.outputStream().use { output ->
                        input?.copyTo(output)
                    }
                }
                return tempImagePath.path
            } catch (e: IOException) {
                logError(LogFrameworkStarter, TAG, "Exception saving gallery photo", e)
            }
            return null
        }
        return dataModel.imagePath
    }

    override fun saveBitmap(bitmap: Bitmap, imagePath: String): Boolean {
        try {
            // True is returned only when compress succeeds; a null stream or a failed compress
            // falls through to the failure path below.
            contentResolver.openOutputStream(Uri.fromFile(File(imagePath)))?.use { imageStream ->
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, imageStream)) {
                    return true
                }
            }
        } catch (e: IOException) {
            logError(LogFrameworkStarter, TAG, "Exception saving cropped photo", e)
        }
        // On failure the bitmap is recycled, so the caller must not draw it again; after a
        // successful save it stays usable.
        bitmap.recycle()
        return false
    }
}
