/*
 * Writes a bitmap as a PNG to the given path, creating missing parent directories first, and
 * rethrows any write failure as an IOException with a message.
 */
package app.screenshot.capture

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class SaveBitmapToDiskUseCase {

    @Throws(IOException::class)
    fun saveBitmap(bitmap: Bitmap, filename: String) {
        val imagePath = File(filename)
        val parent = imagePath.parentFile

        // Directories are made only when the path has a parent and it is absent; a bare filename
        // with no parent skips this step.
        if (parent?.exists() == false) imagePath.parentFile?.mkdirs()

        try {
            FileOutputStream(filename).use { fileOutputStream ->
                ByteArrayOutputStream().use { outputData ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputData)
                    // The whole PNG is encoded into memory first, then copied to the file in one
                    // write.
                    outputData.writeTo(fileOutputStream)
                    fileOutputStream.flush()
                    fileOutputStream.close()
                }
            }
        } catch (e: IOException) {
            // Keeps the original error as the cause.
            throw IOException("Failed to save bitmap to disk", e)
        }
    }
}
