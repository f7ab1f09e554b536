/*
 * Captures a SurfaceView's pixels into a new bitmap and saves a PNG copy under a Sceneform folder
 * in the app's external Pictures directory. takeScreenshot builds a timestamped path, starts a
 * HandlerThread and asks PixelCopy to fill the bitmap on that thread. On success, the callback
 * hands the bitmap to SaveBitmapToDiskUseCase and logs any IOException instead of throwing it. The
 * bitmap is returned at once, while the copy and save finish later on that thread.
 */
package app.screenshot.capture

import android.graphics.Bitmap
import android.os.Environment
import android.os.Handler
import android.os.HandlerThread
import android.view.PixelCopy
import android.view.SurfaceView
import app.lists.rename.logError
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import logging.frontend.LogFrameworkStarter

/**
 * Handles Screenshot logic.
 *
 **/
open class ScreenshotManager(private val generateFileNameUseCase: GenerateFileNameUseCase,
                        private val saveBitmapToDiskUseCase: SaveBitmapToDiskUseCase) {

    /**
     * @param surfaceView the view to take the screenshot from.
     * @return Bitmap the screenshot is copied into.
     */
    open fun takeScreenshot(surfaceView: SurfaceView): Bitmap {
        val context = surfaceView.context
        // The yyyyMMddHHmmss pattern gives a 14-digit, second-precision stamp, so captures within
        // the same second share a filename.
        val dateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date())
        val filename = ("${context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)}${File.separator}" +
                "Sceneform${File.separator}${dateFormat}_screenshot.png")

        val bitmap = Bitmap.createBitmap(surfaceView.width, surfaceView.height,
                Bitmap.Config.ARGB_8888)

        // Create a handler to with its thread to finish the screenshot
        val handlerThread = HandlerThread("PixelCopier")
        handlerThread.start()
        PixelCopy.request(surfaceView, bitmap, { copyResult ->
            if (copyResult == PixelCopy.SUCCESS) {
                try {
                    saveBitmapToDiskUseCase.saveBitmap(bitmap, filename)
                } catch (e: IOException) {
                    LogFrameworkStarter.logError(TAG, "Could not save bitmap to disk", e)
                }
            }
            // Quits the thread whether or not the copy succeeded, so each call's thread ends after
            // its single callback.
            handlerThread.quitSafely()
        }, Handler(handlerThread.looper))

        return bitmap
    }

    companion object {
        private const val TAG = "g"
    }
}
