package app.screenshot.capture

import android.graphics.Bitmap
import android.view.SurfaceView
import io.reactivex.Single

/**
 * Exposes ScreenshotManager's screenshot as an RxJava Single.
 */
open class CaptureScreenshotUseCase(private val mapper: ScreenshotManager) {

    open fun captureScreenshot(param: SurfaceView): Single<Bitmap> {
        // Single.just runs takeScreenshot as soon as this method is called, on the caller's
        // thread, not on subscription.
        return Single.just(mapper.takeScreenshot(param))
    }
}
