package app.checkout;

/**
 * A view of the MVP screens (app.pdp.ProductDetailView is a CheckoutMvpView.Callback).
 */
public interface CheckoutMvpView {
    /** Whether the view is attached to its screen. */
    interface Callback {
        boolean isAttached();
    }
}
