package app.screenshot.capture;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.util.concurrent.Callable;

import l2.b.v;

import m.i;
import m.v.c.j;

public final class RotateBitmapTask implements Callable {
    public final i params;
    public final ScreenshotConfig owner;

    public RotateBitmapTask(i pair, ScreenshotConfig screenshotConfig) {
        this.params = pair;
        this.owner = screenshotConfig;
    }

    @Override
    public final Object call() {
        i pair = this.params;
        ScreenshotConfig screenshotConfig = this.owner;
        j.e(pair, "$param");
        j.e(screenshotConfig, "this$0");
        // The pair holds the bitmap first and the rotation in degrees second; the angle may be any
        // Number type.
        Bitmap bitmap = (Bitmap) pair.a;
        int intValue = ((Number) pair.b).intValue();
        boolean isUpright = true;
        // The full source region is redrawn with filtering before any rotation is applied.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), null, true);
        // Only angles not divisible by 180 rotate the image; 90 becomes a -90 degree turn, which
        // swaps width and height.
        if (intValue % 180 != 0) {
            isUpright = false;
        }
        if (!isUpright) {
            j.d(bitmap, "combinedBitmap");
            Matrix matrix = new Matrix();
            matrix.postRotate((float) (-intValue));
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            j.d(bitmap, "createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, rotationMatrix, true)");
        }
        return v.o(bitmap);
    }
}
