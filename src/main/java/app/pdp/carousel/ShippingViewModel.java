/*
 * Expandable row for shipping details. The title is a fixed string resource, and a click calls
 * onShippingClicked without the clicked view. The PdpProductModel goes to the base class and is
 * not read here.
 */
package app.pdp.carousel;

import android.content.res.Resources;
import android.view.View;

import app.cart.model.PdpProductModel;
import com.eldaza.jossandmain.R;

public class ShippingViewModel extends ExpandableRowViewModel<PdpProductModel> {

    private final Resources resources;
    private final ShippingInteractions interactions;

    public interface ShippingInteractions {
        void onShippingClicked();
    }

    public ShippingViewModel(
        PdpProductModel productDataModel,
        ShippingInteractions interactions,
        Resources resources) {
        super(productDataModel);
        this.interactions = interactions;
        this.resources = resources;
    }

    @Override
    public String getTitle() {
        return resources.getString(R.string.pdp_shipping);
    }

    @Override
    public View.OnClickListener getClickListener() {
        // Every listener this returns closes over the same interactions object, so listeners from
        // different calls behave the same.
        return view -> interactions.onShippingClicked();
    }

}
