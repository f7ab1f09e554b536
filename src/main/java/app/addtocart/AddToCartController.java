package app.addtocart;

import addtocart.AddToCartTrackingData;

/**
 * Add-to-cart callbacks (app.pdp.ProductDetailView is an AddItemCallback).
 */
public interface AddToCartController {
    /** Told of each item added to the cart, with what tracks it. */
    interface AddItemCallback {
        void trackAddToCart(AddToCartTrackingData trackingData);
    }
}
