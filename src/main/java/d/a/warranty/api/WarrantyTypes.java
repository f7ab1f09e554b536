package d.a.warranty.api;

import android.content.res.Resources;

import app.cart.dialog.EldazaFragmentManager;
import app.login.email.EmailChangeListener;

import com.eldaza.models.responses.WFBasketShipmentsView;
import com.eldaza.models.responses.WFProduct;
import com.eldaza.models.responses.WFProductOptionCategory;
import com.eldaza.models.responses.WFProductOption;

import scribe.page.TrackablePage;

/**
 * The screens the related-items screen opens (product page, cart, sign-in, option select), each
 * opened from the given page's tracker, and the basket's shipments after an add to cart; Item
 * hears the option picked on the option-select screen.
 */
public interface WarrantyTypes {

    interface Item {
        void onProductOptionSelected(String sku, String optionCategoryId, WFProductOption selectedProductOption);
    }

    void showPdp(EldazaFragmentManager eldazaFragmentManager, String sku, long modeledForEventId,
            TrackablePage scribeTracker);

    void showCart(EldazaFragmentManager eldazaFragmentManager, Resources resources, TrackablePage scribeTracker);

    void showEnterEmail(EldazaFragmentManager eldazaFragmentManager, EmailChangeListener listener,
            TrackablePage scribeTracker);

    void showOptionSelect(WFProduct product, WFProductOptionCategory category, Resources resources,
            EldazaFragmentManager eldazaFragmentManager, Item listener, String transactionId,
            TrackablePage scribeTracker);

    void updateBasketShipments(WFBasketShipmentsView basketShipmentsView);

}
