package app.product.options;

import addtocart.AddToCartTrackingData;
import app.brick3.InteractiveBrick;

/**
 * Holds the add-to-cart callback and tracking data for InteractiveBrick; it declares no behavior
 * of its own.
 */
public final class CartItemCallbacks implements InteractiveBrick.BrickInteractions {
    public final AddToCartItemModel.AddToCartCallback callback;
    public final AddToCartTrackingData cartItem;

    public CartItemCallbacks(AddToCartItemModel.AddToCartCallback callback, AddToCartTrackingData cartItem) {
        this.callback = callback;
        this.cartItem = cartItem;
    }
}
