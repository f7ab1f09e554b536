/*
 * Carries out the review screen's work for the presenter set through setPresenter. Blur,
 * cache-file and gallery-save requests go to their controllers with this object as listener, and
 * each result passes straight to the presenter. Add-to-cart records the step, tracks the tap and
 * asks the ZipCodeView to validate the zip code; that view then calls back here with success,
 * errors, dismissal or confirmation. setPresenter must come before any callback and setRouter
 * before addToCart, and destroy undoes the registrations.
 */
package app.melvolix.review;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.eldaza.models.responses.WFUpdateZipCodeResponse;

import addtocart.AddToCartTrackingData;
import addtocart.ZipCodeDialogView;
import addtocart.ZipCodeView;
import app.auth.LoginStateProvider;
import app.cart.model.AddToCartDataModel;
import app.ar.planes.FeatureToggleSubscriber;
import app.melvolix.save.BlurController;
import app.melvolix.save.CacheFileController;
import app.melvolix.save.GalleryImageSaver;
import app.mvp.ViperPresenter;
import app.mvp.ViperRouter;
import app.featuretoggles.FeatureTogglesHelper;
import app.melvolix.model.ProductInfo;

public class ReviewInteractorImpl implements ReviewInteractor, ZipCodeView.ZipCodeViewListener, BlurController.BlurListener, CacheFileController.CacheFileListener, GalleryImageSaver.SaveImageListener, ZipCodeView.ConfirmationCallback {
    private final AddToCartDataModel addToCartDataModel;
    private final ZipCodeView addToCartInteractor;
    private BlurController blurReviewBitmapUseCase;
    private CacheFileController createCacheFileUseCase;
    private LoginStateProvider loginStateProvider;
    /**
     * Null until setPresenter is called; every callback dereferences it without a check.
     */
    private ReviewView presenter;
    private GalleryImageSaver saveImageToDeviceUseCase;
    /**
     * Holds the large-appliance toggle subscription started in the constructor; it stays live
     * until destroy clears it.
     */
    private final io.reactivex.disposables.CompositeDisposable subscriptions = new io.reactivex.disposables.CompositeDisposable();
    private final ReviewTracker tracker;
    private ProductInfo melvoLixDataModel;

    public ReviewInteractorImpl(ZipCodeView zipCodeView, AddToCartDataModel addToCartDataModel, FeatureToggleSubscriber featureToggleSubscriber, ReviewTracker reviewTracker, ProductInfo productInfo, LoginStateProvider loginStateProvider, BlurController blurController, CacheFileController cacheFileController, GalleryImageSaver galleryImageSaver, FeatureTogglesHelper featureTogglesHelper) {
        this.blurReviewBitmapUseCase = blurController;
        this.createCacheFileUseCase = cacheFileController;
        this.saveImageToDeviceUseCase = galleryImageSaver;
        this.addToCartInteractor = zipCodeView;
        this.addToCartDataModel = addToCartDataModel;
        this.tracker = reviewTracker;
        this.melvoLixDataModel = productInfo;
        this.loginStateProvider = loginStateProvider;
        this.subscriptions.add(featureToggleSubscriber.observeLargeApplianceToggle(addToCartDataModel, featureTogglesHelper));
    }

    @Override
    public void setPresenter(ReviewView viperPresenter) {
        this.presenter = (ReviewView) viperPresenter;
    }

    /**
     * Called from the after-login listener set in addToCart. It re-registers this object as dialog
     * callback and validates again, using the transaction id captured at that time.
     */
    public void addToBasket(String str, String str2) {
        this.addToCartInteractor.setDialogCallback(this);
        this.addToCartInteractor.validateZipCode(this.addToCartDataModel, new AddToCartTrackingData(str, "PDPAddToBasket"));
    }

    @Override
    public void saveImage(Context context, Bitmap bitmap) {
        this.saveImageToDeviceUseCase.saveImageToGallery(context, bitmap, this);
    }

    @Override
    public void createCacheFile(Context context, Bitmap bitmap) {
        this.createCacheFileUseCase.createCacheFileAsync(context, bitmap, this);
    }

    /**
     * Gives the ZipCodeView its dialog view and makes this object its listener; destroy later
     * detaches the listener by passing null.
     */
    @Override
    public void setRouter(ZipCodeDialogView viperRouter) {
        ZipCodeDialogView zipCodeDialogView = (ZipCodeDialogView) viperRouter;
        this.addToCartInteractor.attachView(zipCodeDialogView);
        this.addToCartInteractor.setListener(this);
    }

    /**
     * Records success using the step stored by addToCart, then finishes the screen with false,
     * whereas onConfirm passes true.
     */
    @Override
    public void hideLoading() {
        this.tracker.trackAddToCartSuccess(this.melvoLixDataModel.getStepForTracking(), this.melvoLixDataModel.getEventOrSku(), this.melvoLixDataModel.getMarketingCategoryId());
        this.presenter.finish(false);
    }

    /**
     * The controller callbacks below forward results unchanged; the presenter drops them if its
     * screen has been detached or is inactive.
     */
    public void onBitmapBlurred(Bitmap bitmap) {
        this.presenter.onBackgroundBitmapBlurred(bitmap);
    }

    @Override
    public void onSuccess() {
        ProductInfo productInfo = this.melvoLixDataModel;
        this.tracker.trackAddToCartSuccess(productInfo.getStepForTracking(), productInfo.getEventOrSku(), productInfo.getMarketingCategoryId());
    }

    public void onCacheFileReady(Uri uri) {
        this.presenter.onCacheFileCreated(uri);
    }

    public void onImageSaved(String str) {
        this.presenter.onImageSavedToDevice(str);
    }

    public void onUseCaseFailed() {
        this.presenter.onUseCaseError();
    }

    /**
     * Releases every registration this object made: the three controllers it was passed to as
     * listener, the ZipCodeView listener from setRouter, and the toggle subscription from the
     * constructor.
     */
    @Override
    public void destroy() {
        this.blurReviewBitmapUseCase.clear();
        this.createCacheFileUseCase.clear();
        this.saveImageToDeviceUseCase.clear();
        this.addToCartInteractor.setListener(null);
        this.subscriptions.clear();
    }

    @Override
    public void blurReviewBitmap(Context context, Bitmap bitmap) {
        this.blurReviewBitmapUseCase.blurInBackground(context, bitmap, this);
    }

    @Override
    public void onViewDestroyed() {
        this.addToCartInteractor.onViewDestroyed();
    }

    @Override
    public void onError(String str) {
        // Buttons are re-enabled before the message appears so the user can try again after an
        // error; displayError does the same.
        this.presenter.enableButtons();
        this.presenter.showMessage(str);
    }

    @Override
    public void displayError(String str) {
        this.presenter.enableButtons();
        this.presenter.showMessage(str);
    }

    @Override
    public void addToCart(String str, String str2) {
        // The step is stored first because hideLoading and onSuccess read it back for success
        // tracking. Example: addToCart("review", "T1") logs a VIR_ATC tap with step=review and
        // imagetype=picture.
        this.melvoLixDataModel.setStepForTracking(str);
        this.tracker.trackAddToCartTap(str, this.melvoLixDataModel.getEventOrSku(), this.melvoLixDataModel.getMarketingCategoryId());
        // A logged-out user triggers an extra tracking event, but the validation below runs either
        // way.
        if (!this.loginStateProvider.isLoggedIn()) {
            this.tracker.trackLoginBeforeAddToCart(this.melvoLixDataModel.getEventOrSku(), this.melvoLixDataModel.getMarketingCategoryId());
        }
        // The listener captures str2, so a later retry through addToBasket reuses this transaction
        // id.
        this.addToCartDataModel.setAfterLoginListener(value -> addToBasket(str2, value));
        this.addToCartInteractor.setDialogCallback(this);
        this.addToCartInteractor.validateZipCode(this.addToCartDataModel, new AddToCartTrackingData(str2, "PDPAddToBasket"));
    }

    @Override
    public void onZipCodeUpdatedWithMessage(String str, WFUpdateZipCodeResponse wFUpdateZipCodeResponse) {
    }

    /**
     * On dismissal the buttons are disabled and the presenter shows its request snackbar.
     */
    @Override
    public void onDismissed() {
        this.presenter.disableButtons();
        this.presenter.showRequestMessage();
    }

    @Override
    public void onConfirm() {
        this.presenter.finish(true);
    }
}
