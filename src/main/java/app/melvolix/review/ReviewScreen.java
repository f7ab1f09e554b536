/*
 * Screen operations the presenter calls. isActive gates most results the presenter delivers, and
 * isEmpty decides whether attachView creates a cache file.
 */
package app.melvolix.review;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import app.ar.review.ReviewModel;
import app.mvp.TransactionBackNavigable;

public interface ReviewScreen extends TransactionBackNavigable {
    void cacheFileCreated(Uri uri, ReviewModel reviewModel);

    void disableButtons();

    void enableButtons();

    /**
     * The interactor passes true on confirmation and false after add-to-cart success in
     * hideLoading.
     */
    void finish(boolean result);

    Context getContext();

    View getView();

    boolean isActive();

    boolean isEmpty();

    void onBackgroundBitmapBlurred(Bitmap bitmap);

    void onImageSavedToDevice(String str);

    void onReviewModelLoaded(ReviewModel reviewModel);

    void onUseCaseError();

    void showMessage(String message);
}
