/*
 * Backs the California residents notice: it wraps a ChemicalWarningModel, reads the notice text
 * from resources, and passes the wrapped model to a caller-supplied callback when the notice is
 * clicked.
 */
package app.product.header;

import android.content.res.Resources;
import android.view.View;

import app.databinding26.base.BaseViewModel;
import app.productdetail.ProductOverviewResourceIds;
import app.productoverview.documents.ChemicalWarningModel;

public class CaliforniaResidencyModel extends BaseViewModel<ChemicalWarningModel> {

    private final CaliforniaInteractions interactions;
    private Resources resources;

    public CaliforniaResidencyModel(ChemicalWarningModel dataModel,
                                    Resources resources,
                                    CaliforniaInteractions interactions) {
        super(dataModel);
        this.resources = resources;
        this.interactions = interactions;
    }

    public String getCaliforniaResidencyText() {
        return resources.getString(ProductOverviewResourceIds.productoverview_for_california_residents);
    }

    /**
     * Hands over the model held by the base class, not the clicked view, so the listener decides
     * what to do for that warning.
     */
    public void onResidencyClick(View v) {
        interactions.onResidencySelected(getModel());
    }

    public interface CaliforniaInteractions {
        void onResidencySelected(ChemicalWarningModel model);
    }
}
