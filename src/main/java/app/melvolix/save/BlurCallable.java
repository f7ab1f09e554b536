/*
 * Blurs a copy of the bitmap with RenderScript, runs when its Observable.defer is subscribed, and
 * returns the result as a single-item Observable. For a 1000x500 input the output is 400x200.
 */
package app.melvolix.save;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import java.util.concurrent.Callable;

import io.reactivex.Observable;

public final class BlurCallable implements Callable<Observable<Bitmap>> {
    public final BlurController blurController;
    public final Bitmap bitmap;
    public final Context context;

    public BlurCallable(BlurController blurController, Bitmap bitmap, Context context) {
        this.blurController = blurController;
        this.bitmap = bitmap;
        this.context = context;
    }

    @Override
    public final Observable<Bitmap> call() {
        // The mutable ARGB_8888 copy leaves the caller's bitmap untouched and matches the U8_4
        // element the blur script expects.
        Bitmap inputBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        // scale down to 40% before blurring
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(inputBitmap, Math.round(inputBitmap.getWidth() * 0.4F),
            Math.round(inputBitmap.getHeight() * 0.4F), false);
        // The output bitmap gets the scaled size, so both allocations have matching dimensions.
        Bitmap outputBitmap = Bitmap.createBitmap(scaledBitmap);
        RenderScript renderScript = RenderScript.create(context);
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        Allocation inputAllocation = Allocation.createFromBitmap(renderScript, scaledBitmap);
        Allocation outputAllocation = Allocation.createFromBitmap(renderScript, outputBitmap);
        // The radius is in pixels of the scaled image; ScriptIntrinsicBlur accepts values above 0
        // up to 25.
        blurScript.setRadius(7.5F);
        blurScript.setInput(inputAllocation);
        blurScript.forEach(outputAllocation);
        outputAllocation.copyTo(outputBitmap);
        // Frees the native RenderScript resources; the output bitmap already holds the copied
        // pixels.
        inputAllocation.destroy();
        outputAllocation.destroy();
        blurScript.destroy();
        renderScript.destroy();
        return Observable.just(outputBitmap);
    }
}
