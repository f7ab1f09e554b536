package app.screenshot.capture

import android.graphics.Bitmap
import io.reactivex.Single
import java.util.concurrent.Callable

/**
 * Open and empty, so anything it carries comes from subclasses.
 */
open class ScreenshotConfig {

    /** Turns the captured bitmap (first) upright for the phone's angle in degrees (second): [RotateBitmapTask]. */
    @Suppress("UNCHECKED_CAST")
    open fun resize(param: Pair<Bitmap, Int>): Single<Bitmap> =
        Single.defer(RotateBitmapTask(param, this) as Callable<Single<Bitmap>>)
}
