/*
 * Expandable row for product specifications. The title is a fixed string resource, and a click
 * calls onSpecificationsClicked without passing the view or the product model; only the base class
 * holds the product model.
 */
package app.pdp.carousel;

import android.content.res.Resources;
import android.view.View;

import app.cart.model.PdpProductModel;
import com.eldaza.jossandmain.R;

public class SpecificationsViewModel extends ExpandableRowViewModel<PdpProductModel> {

    private final Resources resources;
    private final SpecificationsInteractions interactions;

    public interface SpecificationsInteractions {
        void onSpecificationsClicked();
    }

    public SpecificationsViewModel(
        PdpProductModel productDataModel,
        SpecificationsInteractions interactions,
        Resources resources) {
        super(productDataModel);
        this.interactions = interactions;
        this.resources = resources;
    }

    @Override
    public String getTitle() {
        return resources.getString(R.string.pdp_common_specifications);
    }

    @Override
    public View.OnClickListener getClickListener() {
        // The view argument is ignored, so any view wired to this listener triggers the same
        // callback.
        return view -> interactions.onSpecificationsClicked();
    }
}
