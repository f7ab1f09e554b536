package app.product.options;

import addtocart.AddToCartTrackingData;
import app.brick3.InteractiveBrick;
import app.ui.model.ActionButtonModel;

/**
 * Holds the add-to-cart callback and tracking data for InteractiveBrick; the button's tap asks the
 * callback to add, with the tracking data.
 */
public final class CartItemCallbacks implements InteractiveBrick.BrickInteractions {
    public final AddToCartItemModel.AddToCartCallback callback;
    public final AddToCartTrackingData cartItem;

    public CartItemCallbacks(AddToCartItemModel.AddToCartCallback callback, AddToCartTrackingData cartItem) {
        this.callback = callback;
        this.cartItem = cartItem;
    }

    @Override
    public void onCallToActionClicked(ActionButtonModel model) {
        callback.onAddToCartRequested(cartItem);
    }
}
