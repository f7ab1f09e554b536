/*
 * Connects the review screen to its interactor and tracker. Construction registers this presenter
 * with the interactor. attachView stores the screen, passes the dialog view on, starts the
 * background blur and, for an empty screen, the cache file, then hands the model to the screen.
 * Tap handlers log tracking with the product's SKU and category id, while results coming back from
 * the interactor reach the screen only while it is attached and, mostly, active. detachView drops
 * the screen so late results are ignored, and destroy releases the interactor's work.
 */
package app.melvolix.review;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

import addtocart.ZipCodeDialogView;
import app.ar.review.ReviewModel;
import app.mvp.BackNavigable;
import app.mvp.ViperRouter;
import app.tracking.TransactionToken;
import app.melvolix.ArStrings;
import app.melvolix.model.ProductInfo;

public class ReviewPresenter implements ReviewView {
    /**
     * Source of the SKU and category id for share, SMS, email and save tracking.
     */
    private ProductInfo baseMelvoLixDataModel;
    private ReviewModel reviewModel;
    private ReviewInteractor interactor;
    /**
     * Null before attachView and after detachView; every screen callback below checks it before
     * use.
     */
    private ReviewScreen view;
    private final TransactionToken trackingInfo;
    private ReviewTracker tracker;

    public ReviewPresenter(ReviewInteractor reviewInteractor, ReviewTracker tracker, TransactionToken transactionToken, ProductInfo productInfo, ReviewModel reviewModel) {
        this.interactor = reviewInteractor;
        this.tracker = tracker;
        this.baseMelvoLixDataModel = productInfo;
        this.reviewModel = reviewModel;
        this.trackingInfo = transactionToken;
        reviewInteractor.setPresenter(this);
    }

    @Override
    public void onSaveImage(Context context, Bitmap bitmap, String str) {
        ReviewTracker reviewTracker = this.tracker;
        ProductInfo productInfo = this.baseMelvoLixDataModel;
        reviewTracker.trackSave(str, productInfo.getEventOrSku(), productInfo.getMarketingCategoryId());
        this.interactor.saveImage(context, bitmap);
    }

    @Override
    public void attachView(ReviewScreen backNavigable, ZipCodeDialogView viperRouter) {
        ReviewScreen reviewScreen = (ReviewScreen) backNavigable;
        this.view = reviewScreen;
        // Sets up the interactor's ZipCodeView before any add-to-cart press can reach it.
        this.interactor.setRouter((ZipCodeDialogView) viperRouter);
        this.interactor.blurReviewBitmap(reviewScreen.getContext(), this.reviewModel.bitmap);
        // The cache file is built only when the screen reports isEmpty, whereas the blur above
        // runs on every attach.
        if (this.view.isEmpty()) {
            this.interactor.createCacheFile(reviewScreen.getContext(), this.reviewModel.bitmap);
        }
        this.view.onReviewModelLoaded(this.reviewModel);
    }

    @Override
    public void onShareTapped(String str) {
        ReviewTracker reviewTracker = this.tracker;
        ProductInfo productInfo = this.baseMelvoLixDataModel;
        reviewTracker.trackShare(str, productInfo.getEventOrSku(), productInfo.getMarketingCategoryId());
    }

    @Override
    public void onSmsTapped(String str) {
        ReviewTracker reviewTracker = this.tracker;
        ProductInfo productInfo = this.baseMelvoLixDataModel;
        reviewTracker.trackSms(str, productInfo.getEventOrSku(), productInfo.getMarketingCategoryId());
    }

    @Override
    public void detachView() {
        // The screen is cleared first, so interactor results that arrive afterwards hit the null
        // guards and are dropped.
        this.view = null;
        this.interactor.onViewDestroyed();
    }

    @Override
    public void destroy() {
        this.interactor.destroy();
    }

    @Override
    public void disableButtons() {
        ReviewScreen reviewScreen = this.view;
        if (reviewScreen != null && reviewScreen.isActive()) {
            this.view.disableButtons();
        }
    }

    @Override
    public void enableButtons() {
        ReviewScreen reviewScreen = this.view;
        if (reviewScreen != null && reviewScreen.isActive()) {
            this.view.enableButtons();
        }
    }

    @Override
    public void onEmailTapped(String str) {
        ReviewTracker reviewTracker = this.tracker;
        ProductInfo productInfo = this.baseMelvoLixDataModel;
        reviewTracker.trackEmail(str, productInfo.getEventOrSku(), productInfo.getMarketingCategoryId());
    }

    @Override
    public void finish(boolean result) {
        // Unlike the other forwards, this checks only for null, so an attached but inactive screen
        // still finishes.
        ReviewScreen reviewScreen = this.view;
        if (reviewScreen != null) {
            reviewScreen.finish(result);
        }
    }

    @Override
    public void onCacheFileCreated(Uri uri) {
        ReviewScreen reviewScreen = this.view;
        // Also requires reviewModel, because it is passed along with the uri.
        if (reviewScreen != null && reviewScreen.isActive() && this.reviewModel != null) {
            this.view.cacheFileCreated(uri, this.reviewModel);
        }
    }

    @Override
    public void onAddToCartPressed(String str) {
        // The transaction id travels with the step, so addToCart can pass it both to validation
        // and to the retry listener.
        this.interactor.addToCart(str, this.trackingInfo.getTransactionId());
    }

    @Override
    public void onBackgroundBitmapBlurred(Bitmap bitmap) {
        ReviewScreen reviewScreen = this.view;
        if (reviewScreen != null && reviewScreen.isActive()) {
            this.view.onBackgroundBitmapBlurred(bitmap);
        }
    }

    @Override
    public void onImageSavedToDevice(String str) {
        ReviewScreen reviewScreen = this.view;
        if (reviewScreen != null && reviewScreen.isActive()) {
            this.view.onImageSavedToDevice(str);
        }
    }

    @Override
    public void onUseCaseError() {
        ReviewScreen reviewScreen = this.view;
        if (reviewScreen != null && reviewScreen.isActive()) {
            this.view.onUseCaseError();
        }
    }

    @Override
    public void showRequestMessage() {
        ReviewScreen reviewScreen = this.view;
        if (reviewScreen != null && reviewScreen.isActive()) {
            Context context = this.view.getContext();
            View view2 = this.view.getView();
            int messageRes = ArStrings.domain_checkout_basket_add_and_show_request_message;
            // A duration of 0 is Snackbar.LENGTH_LONG.
            Snackbar snackbar = Snackbar.make(view2, view2.getResources().getText(messageRes), 0);
            // Size of the visible display area
            WindowManager windowManager = (WindowManager) context.getSystemService("window");
            Point offset = null;
            Point point;
            if (windowManager != null) {
                Display defaultDisplay = windowManager.getDefaultDisplay();
                point = new Point();
                defaultDisplay.getSize(point);
            } else {
                point = null;
            }
            // Full physical size of the display, including system bars
            WindowManager windowManager2 = (WindowManager) context.getSystemService("window");
            Point point2;
            if (windowManager2 != null) {
                Display defaultDisplay2 = windowManager2.getDefaultDisplay();
                point2 = new Point();
                defaultDisplay2.getRealSize(point2);
            } else {
                point2 = null;
            }
            // Only a shorter visible height yields a bottom offset. Example: visible 1080x2148
            // against real 1080x2280 gives offset y 132. Visible 2148x1080 against real 2280x1080
            // differs in width, so the offset is (132, 0) and y stays 0.
            if (point != null && point2 != null) {
                if (point.x < point2.x) {
                    offset = new Point(point2.x - point.x, 0);
                } else if (point.y < point2.y) {
                    offset = new Point(point.x, point2.y - point.y);
                } else {
                    offset = new Point();
                }
            }
            // If either WindowManager was missing, offset stays null and the snackbar keeps its
            // default layout.
            if (offset != null) {
                View view3 = snackbar.getView();
                // Only y is used: a negative bottom margin of that size moves the snackbar down
                // over the area getSize excludes, for example -132 pixels in the case above.
                // setMargins also zeroes the other three margins.
                int bottomOffset = offset.y;
                ViewGroup.LayoutParams layoutParams = view3.getLayoutParams();
                // Margins change only for CoordinatorLayout or FrameLayout parameters; under any
                // other parent the snackbar stays where it is.
                if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (CoordinatorLayout.LayoutParams) view3.getLayoutParams();
                    marginLayoutParams.setMargins(0, 0, 0, -bottomOffset);
                    view3.setLayoutParams(marginLayoutParams);
                } else if (layoutParams instanceof FrameLayout.LayoutParams) {
                    FrameLayout.LayoutParams marginLayoutParams2 = (FrameLayout.LayoutParams) view3.getLayoutParams();
                    marginLayoutParams2.setMargins(0, 0, 0, -bottomOffset);
                    view3.setLayoutParams(marginLayoutParams2);
                }
            }
            snackbar.show();
            // Buttons are disabled after the snackbar shows and stay disabled until enableButtons
            // is called.
            this.view.disableButtons();
        }
    }

    @Override
    public void showMessage(String str) {
        ReviewScreen reviewScreen = this.view;
        if (reviewScreen != null && reviewScreen.isActive()) {
            this.view.showMessage(str);
        }
    }
}
