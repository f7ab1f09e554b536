/*
 * Builds a new ReviewInteractorImpl on each get() by resolving all ten dependency providers and
 * passing the results to newInstance. Nothing is cached, so every call yields a separate
 * interactor with its own toggle subscription.
 */
package app.melvolix.review;

import javax.inject.Provider;

import addtocart.ZipCodeView;
import app.auth.LoginStateProvider;
import app.cart.model.AddToCartDataModel;
import app.ar.planes.FeatureToggleSubscriber;
import app.melvolix.save.BlurController;
import app.melvolix.save.CacheFileController;
import app.melvolix.save.GalleryImageSaver;
import app.featuretoggles.FeatureTogglesHelper;
import app.melvolix.model.ProductInfo;

public final class ReviewInteractorFactory implements Provider {
    private Provider<ZipCodeView> addToCartInteractorProvider;
    private Provider<AddToCartDataModel> addToCartDataModelProvider;
    private Provider<FeatureToggleSubscriber> addToCartModifierProvider;
    private Provider<BlurController> blurReviewBitmapUseCaseProvider;
    private Provider<CacheFileController> createCacheFileUseCaseProvider;
    private Provider<FeatureTogglesHelper> featureTogglesHelperProvider;
    private Provider<LoginStateProvider> loginStateProvider;
    private Provider<GalleryImageSaver> saveImageToDeviceUseCaseProvider;
    private Provider<ReviewTracker> trackerProvider;
    private Provider<ProductInfo> melvoLixDataModelProvider;

    @Override
    public Object get() {
        // The arguments must follow newInstance's parameter order, not the field order above.
        // Because all ten types differ, a swapped pair fails to compile rather than wiring in the
        // wrong object.
        return newInstance(this.addToCartInteractorProvider.get(), this.addToCartDataModelProvider.get(), this.addToCartModifierProvider.get(), this.trackerProvider.get(), this.melvoLixDataModelProvider.get(), this.loginStateProvider.get(), this.blurReviewBitmapUseCaseProvider.get(), this.createCacheFileUseCaseProvider.get(), this.saveImageToDeviceUseCaseProvider.get(), this.featureTogglesHelperProvider.get());
    }

    /**
     * Lets callers build the interactor from ready instances without providers; the parameter list
     * mirrors the ReviewInteractorImpl constructor one for one.
     */
    public static ReviewInteractorImpl newInstance(ZipCodeView zipCodeView, AddToCartDataModel addToCartDataModel, FeatureToggleSubscriber featureToggleSubscriber, ReviewTracker reviewTracker, ProductInfo productInfo, LoginStateProvider loginStateProvider, BlurController blurController, CacheFileController cacheFileController, GalleryImageSaver galleryImageSaver, FeatureTogglesHelper featureTogglesHelper) {
        return new ReviewInteractorImpl(zipCodeView, addToCartDataModel, featureToggleSubscriber, reviewTracker, productInfo, loginStateProvider, blurController, cacheFileController, galleryImageSaver, featureTogglesHelper);
    }
}
