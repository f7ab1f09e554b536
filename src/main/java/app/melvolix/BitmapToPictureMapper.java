/*
 * Stateless RxJava mapping function that wraps each incoming Bitmap in a ReviewModel tagged as a
 * picture.
 */
package app.melvolix;

import android.graphics.Bitmap;

import app.ar.review.ReviewModel;

import io.reactivex.functions.Function;

public final class BitmapToPictureMapper implements Function {
    public static final BitmapToPictureMapper INSTANCE = new BitmapToPictureMapper();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object input) {
        // Unchecked cast: a non-Bitmap input throws ClassCastException.
        Bitmap bitmap = (Bitmap) input;
        return new ReviewModel(bitmap, ReviewModel.ImageType.PICTURE);
    }
}
