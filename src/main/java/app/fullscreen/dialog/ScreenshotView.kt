/*
 * Displays a still copy of another view: captureScreenshot allocates a bitmap of the view's size
 * on the IO dispatcher, then draws the view into it and shows it on the main thread, scrolled to
 * match.
 */
package app.fullscreen.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import app.core.logError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Image view that shows a screenshot of another view.
 */
@SuppressLint("ViewConstructor")
internal class ScreenshotView(context: Context) : AppCompatImageView(context) {

    private var captureJob: Job? = null

    init {
        scaleType = ImageView.ScaleType.FIT_START
        setBackgroundColor(Color.WHITE)
    }

    /**
     * Creates a screenshot of the specified view and replaces the existing content with it.
     */
    fun captureScreenshot(view: View?) {

        // Cancels any earlier capture, including its main-thread drawing step if that has not
        // started yet.
        captureJob?.cancel()

        // A null view clears the image instead of capturing.
        if (view == null) {
            setImageBitmap(null)
            return
        }

        captureJob = GlobalScope.launch(Dispatchers.IO) {
            try {
                // A view with zero width or height makes createBitmap throw; the catch below logs
                // it and the previous image stays.
                val screenshot = Bitmap.createBitmap(
                    view.width,
                    view.height,
                    Bitmap.Config.ARGB_8888
                )

                val canvas = Canvas(screenshot)
                launch(Dispatchers.Main) {
                    view.draw(canvas)
                    setImageBitmap(screenshot)
                    // Copies the source's vertical scroll so the visible part lines up.
                    scrollY = view.scrollY
                }
            } catch (t: Throwable) {
                val error = "Failed to create and draw screenshot, exception: ${t.message}"
                logError(this, error)
            }
        }
    }

}
