/*
 * Add-to-cart button item. It builds an action button titled from a string resource and created
 * with true, and it hands button taps to CartItemCallbacks with the callback and tracking data. It
 * also subscribes to the cart data model, so each change of that model reaches onModelChanged.
 */
package app.product.options;

import android.content.res.Resources;

import addtocart.AddToCartTrackingData;
import app.cart.model.AddToCartDataModel;
import app.databinding26.model.BaseDataModel;
import app.brick3.InteractiveBrick;
import app.ui.model.ActionButtonModel;

public class AddToCartItemModel extends InteractiveBrick<ActionButtonModel> implements BaseDataModel.ModelChangeListener {
    private final AddToCartDataModel addToCartDataModel;

    public interface AddToCartCallback {
        void onAddToCartRequested(AddToCartTrackingData addToCartTrackingData);
    }

    public AddToCartItemModel(int titleResId, AddToCartDataModel dataModel, AddToCartCallback callback,
            Resources resources, AddToCartTrackingData trackingData) {
        super(new ActionButtonModel(resources.getString(titleResId), true),
                new CartItemCallbacks(callback, trackingData));

        addToCartDataModel = dataModel;
        dataModel.addModelChangeListener(this);
    }

    /**
     * Read from the data model at each call, not from the button model built in the constructor.
     */
    public boolean isAddToCartEnabled() {
        return addToCartDataModel.canAddToCart();
    }

    /**
     * A change of the data model is a change of this item, so what shows it reads it again.
     */
    @Override
    public void onModelChanged() {
        notifyChange();
    }

}
