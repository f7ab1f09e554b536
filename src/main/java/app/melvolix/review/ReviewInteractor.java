/*
 * Work the review presenter delegates: blurring and caching the captured bitmap, saving it to the
 * gallery, and starting add-to-cart; destroy releases that work.
 */
package app.melvolix.review;

import android.content.Context;
import android.graphics.Bitmap;

import addtocart.ZipCodeDialogView;
import app.mvp.ViperView;

public interface ReviewInteractor extends ViperView<ReviewView, ZipCodeDialogView> {
    void blurReviewBitmap(Context context, Bitmap bitmap);

    void createCacheFile(Context context, Bitmap bitmap);

    void saveImage(Context context, Bitmap bitmap);

    void addToCart(String step, String transactionId);

    void destroy();
}
