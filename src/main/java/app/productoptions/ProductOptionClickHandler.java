/*
 * Click handler bound to an option row's OptionSelectItemViewModel. When the throttle allows a
 * click, it sends the model's product, option, cascade flag and option map, plus a tracking event
 * name fixed at construction, to the ProductOptionInteractions callback.
 */
package app.productoptions;

import android.view.View;

import com.eldaza.models.responses.WFProduct;
import com.eldaza.models.responses.WFProductInventory;
import com.eldaza.models.responses.WFProductOption;

import app.databinding26.base.BaseViewModel;
import app.text.ViewClickThrottle;

import java.util.HashMap;
import java.util.List;

public class ProductOptionClickHandler extends BaseViewModel<OptionSelectItemViewModel> {
    /**
     * Passed unchanged as the last argument of every onAddToCart call.
     */
    private final String addToCartTrackingEventName;
    private final ProductOptionInteractions interactions;
    private final ViewClickThrottle viewClickThrottler;

    /**
     * Callback that receives add-to-cart taps; its boolean is the model's cascade-down flag and
     * its string is the tracking event name.
     */
    public interface ProductOptionInteractions {
        void onAddToCart(WFProduct wFProduct, WFProductOption wFProductOption, boolean z, HashMap<String, List<WFProductInventory>> hashMap, String str);
    }

    public ProductOptionClickHandler(OptionSelectItemViewModel optionSelectItemViewModel, ProductOptionInteractions productOptionInteractions, String str, ViewClickThrottle viewClickThrottle) {
        super(optionSelectItemViewModel);
        this.viewClickThrottler = viewClickThrottle;
        this.interactions = productOptionInteractions;
        this.addToCartTrackingEventName = str;
    }

    public void onAddToCartClick(View view) {
        // Clicks the throttle rejects are dropped with no callback.
        if (this.viewClickThrottler.isClickAllowed(view)) {
            // Product, option, cascade flag and option map are read through getDataModel() on each
            // click, not captured at construction.
            this.interactions.onAddToCart(getDataModel().getProduct(), getDataModel().getProductOption(), getDataModel().isCascadeDown(), getDataModel().getProductOptionMap(), this.addToCartTrackingEventName);
        }
    }
}
