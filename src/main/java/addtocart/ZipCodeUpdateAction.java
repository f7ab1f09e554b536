/*
 * Kotlin Function1 adapter that captures a presenter, a cart model, tracking data and a callback.
 * On invoke it calls the presenter's proceedWithAddToCart with them and the argument cast to
 * Boolean.
 */
package addtocart;

import app.cart.model.AddToCartDataModel;

/**
 * Passes the Boolean it is invoked with on to
 * {@link AddToCartPresenter#checkBelbeTia}.
 */
public final class ZipCodeUpdateAction implements kotlin.jvm.functions.Function1 {
    public final AddToCartPresenter updater;
    public final AddToCartDataModel addToCartModel;
    public final AddToCartTrackingData zipCodeSource;
    public final ZipCodeRepository.ZipCodeRepositoryCallback callback;

    public ZipCodeUpdateAction(
            AddToCartPresenter updater,
            AddToCartDataModel addToCartModel,
            AddToCartTrackingData zipCodeSource,
            ZipCodeRepository.ZipCodeRepositoryCallback callback
    ) {
        this.updater = updater;
        this.addToCartModel = addToCartModel;
        this.zipCodeSource = zipCodeSource;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p0) {
        // p0 must be a Boolean or null; any other type throws ClassCastException.
        updater.proceedWithAddToCart(
                addToCartModel,
                zipCodeSource,
                callback,
                (Boolean) p0
        );

        // The raw Function1 result is always null; callers get no value back.
        return null;
    }
}
