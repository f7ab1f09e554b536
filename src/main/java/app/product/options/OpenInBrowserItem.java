/*
 * Open-in-browser option item. Its button uses the open-in-browser string, and each tap calls the
 * BrowserCallback with no arguments. The product model is kept only as the base class's data
 * model.
 */
package app.product.options;

import android.view.View;

import app.cart.model.PdpProductModel;
import app.modules.product.R;

public class OpenInBrowserItem extends BaseProductItem<PdpProductModel> {
    private final BrowserCallback interactions;

    public interface BrowserCallback {
        void onOpenInBrowser();
    }

    public OpenInBrowserItem(PdpProductModel pdpProductModel, BrowserCallback browserCallback) {
        super(pdpProductModel);

        interactions = browserCallback;
    }

    @Override
    public int getTitleResId() {
        return R.string.pdp_domain_open_in_browser;
    }

    @Override
    public View.OnClickListener getClickListener() {
        return view -> interactions.onOpenInBrowser();
    }
}
