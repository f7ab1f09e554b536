/*
 * Notify-me option item backed by a SkuQuantityTracker. It labels its button with the notify-me
 * string and enables it when the tracker reports an available item for the product. On tap it
 * passes the product model to the NotifyMeCallback.
 */
package app.product.options;

import android.view.View;

import app.cart.model.PdpProductModel;
import app.cart.model.SkuQuantityTracker;
import app.modules.product.R;

public class NotifyMeItemModel extends BaseProductItem<SkuQuantityTracker> {
    private final PdpProductModel productDataModel;
    private final NotifyMeCallback interactions;

    public interface NotifyMeCallback {
        void onNotifyMeClicked(PdpProductModel pdpProductModel);
    }

    public NotifyMeItemModel(PdpProductModel pdpProductModel, SkuQuantityTracker skuQuantityTracker,
            NotifyMeCallback notifyMeCallback) {
        super(skuQuantityTracker);

        productDataModel = pdpProductModel;
        interactions = notifyMeCallback;
    }

    public void onNotifyClicked() {
        interactions.onNotifyMeClicked(productDataModel);
    }

    @Override
    public int getTitleResId() {
        return R.string.pdp_domain_notify_me;
    }

    @Override
    public View.OnClickListener getClickListener() {
        // Does the same as onNotifyClicked, but as a listener a view can hold.
        return view -> interactions.onNotifyMeClicked(productDataModel);
    }

    public boolean isNotifyMeEnabled() {
        return getDataModel().hasAvailableItem(productDataModel);
    }
}
