/*
 * Supplies product option state on demand. get pulls a Resources and a DeviceIdentity from the two
 * injected providers and passes them to the static builder, which returns the model held by
 * DataModelHolder or else a placeholder.
 */
package app.evsarex;

import android.content.res.Resources;

import app.cart.model.ProductOptionDataModel;
import app.pdp.selection.DataModelHolder;
import com.eldaza.models.responses.WFProduct;
import com.eldaza.models.responses.WFProductInventory;
import com.eldaza.models.responses.WFProductOptionCategory;
import device.identity.DeviceIdentity;

import java.util.HashMap;
import java.util.List;

import javax.inject.Provider;

/**
 * The raw Provider type makes get return Object, so callers must cast to ProductOptionDataModel.
 */
public final class ProductDetailsFactory implements Provider {

    private Provider<Resources> resourcesProvider;
    private Provider<DeviceIdentity> deviceInfoUtilProvider;

    public ProductDetailsFactory(Provider<Resources> resourcesProvider, Provider<DeviceIdentity> deviceInfoUtilProvider) {
        this.resourcesProvider = resourcesProvider;
        this.deviceInfoUtilProvider = deviceInfoUtilProvider;
    }

    // Reuses the held data model, or builds an empty one when none is held yet.
    public static ProductOptionDataModel createDetailsState(Resources resources, DeviceIdentity deviceInfoUtil) {

        ProductOptionDataModel model = DataModelHolder.getInstance().getDataModel();
        // Resources and device identity are used only in the fallback, which is never put into the
        // holder, so each call while the holder is empty builds a new model.
        ProductOptionDataModel state = (model == null) ? new ProductOptionDataModel(new WFProductOptionCategory(), new WFProduct(), true, new HashMap<String, List<WFProductInventory>>(), true, resources, deviceInfoUtil) : model;

        return state;
    }

    @Override
    public Object get() {
        // Both providers are queried on every call, even when the held model is returned.
        return createDetailsState(resourcesProvider.get(), deviceInfoUtilProvider.get());
    }
}
