/*
 * Same adapter as ZipCodeUpdateAction but with no callback: invoke calls proceedWithAddToCart with
 * a null callback and the argument cast to Boolean.
 */
package addtocart;

import app.cart.model.AddToCartDataModel;

/**
 * Passes the Boolean it is invoked with on to
 * {@link AddToCartPresenter#checkBelbeTia} without a repository callback.
 */
public final class ZipCodeUpdateNoRepoAction implements kotlin.jvm.functions.Function1 {
    public final AddToCartPresenter updater;
    public final AddToCartDataModel addToCartModel;
    public final AddToCartTrackingData zipCodeSource;

    public ZipCodeUpdateNoRepoAction(
            AddToCartPresenter updater,
            AddToCartDataModel addToCartModel,
            AddToCartTrackingData zipCodeSource
    ) {
        this.updater = updater;
        this.addToCartModel = addToCartModel;
        this.zipCodeSource = zipCodeSource;
    }

    @Override
    public final Object invoke(Object p0) {
        // A null callback goes in the third position; p0 must be a Boolean or null.
        updater.proceedWithAddToCart(
                addToCartModel,
                zipCodeSource,
                null,
                (Boolean) p0
        );

        return null;
    }
}
