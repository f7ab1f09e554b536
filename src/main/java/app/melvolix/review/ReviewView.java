/*
 * Presenter contract: the screen calls the tap and add-to-cart methods, and the interactor calls
 * the result, button and message methods, which the presenter passes on only while a screen is
 * attached.
 */
package app.melvolix.review;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import addtocart.ZipCodeDialogView;
import app.mvp.ViperPresenter;

public interface ReviewView extends ViperPresenter<ReviewScreen, ZipCodeDialogView> {
    void disableButtons();

    void enableButtons();

    void finish(boolean result);

    /**
     * The step ends up in add-to-cart tracking.
     */
    void onAddToCartPressed(String step);

    void onBackgroundBitmapBlurred(Bitmap bitmap);

    void onCacheFileCreated(Uri uri);

    void onEmailTapped(String imageType);

    void onImageSavedToDevice(String str);

    void onSaveImage(Context context, Bitmap bitmap, String imageType);

    void onShareTapped(String imageType);

    void onSmsTapped(String imageType);

    void onUseCaseError();

    void showMessage(String message);

    void showRequestMessage();
}
