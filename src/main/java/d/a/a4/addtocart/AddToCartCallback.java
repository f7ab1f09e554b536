/*
 * Holds a presenter and the tracking data of one add-to-cart attempt. It is registered as the
 * after-login listener, and onEmailChanged retries that attempt, ignoring the email string.
 */
package d.a.a4.addtocart;

import addtocart.AddToCartTrackingData;
import app.login.email.EmailChangeListener;

public final class AddToCartCallback implements EmailChangeListener {
    public final ProductHeaderPresenter handler;
    public final AddToCartTrackingData request;

    @Override
    public final void onEmailChanged(String str) {
        this.handler.addToCartInternal(this.request);
    }

    public AddToCartCallback(ProductHeaderPresenter productHeaderPresenter, AddToCartTrackingData addToCartTrackingData) {
        this.handler = productHeaderPresenter;
        this.request = addToCartTrackingData;
    }
}
