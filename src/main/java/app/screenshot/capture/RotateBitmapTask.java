/*
 * Turns a (bitmap, rotation degrees) pair into a Single holding the bitmap, rotated back by the
 * given angle when that angle is not a multiple of 180.
 */
package app.screenshot.capture;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.util.concurrent.Callable;

import io.reactivex.Single;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class RotateBitmapTask implements Callable {
    public final Pair params;
    public final ScreenshotConfig owner;

    public RotateBitmapTask(Pair pair, ScreenshotConfig screenshotConfig) {
        this.params = pair;
        this.owner = screenshotConfig;
    }

    @Override
    public final Object call() {
        Pair pair = this.params;
        ScreenshotConfig screenshotConfig = this.owner;
        Intrinsics.checkNotNullParameter(pair, "$param");
        Intrinsics.checkNotNullParameter(screenshotConfig, "this$0");
        Bitmap bitmap = (Bitmap) pair.getFirst();
        int intValue = ((Number) pair.getSecond()).intValue();
        boolean isUpright = true;
        // The bitmap first goes through createBitmap at full size with no matrix; any rotation
        // applies to that result.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), null, true);
        // Example: 90 rotates by -90, turning 1080x1920 into 1920x1080, and -90 rotates by +90.
        // Both 0 and 180 give remainder 0 and skip rotation.
        if (intValue % 180 != 0) {
            isUpright = false;
        }
        if (!isUpright) {
            Intrinsics.checkNotNullExpressionValue(bitmap, "combinedBitmap");
            Matrix matrix = new Matrix();
            matrix.postRotate((float) (-intValue));
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, rotationMatrix, true)");
        }
        return Single.just(bitmap);
    }
}
