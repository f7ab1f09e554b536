/*
 * Passes a successfully blurred bitmap to the listener, which must be a ReviewInteractorImpl, or
 * the cast throws ClassCastException.
 */
package app.melvolix.save;

import android.graphics.Bitmap;

import app.melvolix.review.ReviewInteractorImpl;

import io.reactivex.functions.Consumer;

public final class BitmapConsumer implements Consumer<Bitmap> {
    public final BlurController.BlurListener listener;

    public BitmapConsumer(BlurController.BlurListener listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Bitmap bitmap) {
        ((ReviewInteractorImpl)listener).onBitmapBlurred(bitmap);
    }
}
