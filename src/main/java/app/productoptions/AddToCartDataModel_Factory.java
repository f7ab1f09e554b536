package app.productoptions;

import com.eldaza.models.responses.WFProduct;
import com.eldaza.optionselect.OptionSelectFragment;

import app.cart.model.AddToCartDataModel;

import javax.inject.Provider;

/**
 * Provides the fragment's {@link AddToCartDataModel}, or a new one for an empty product
 * if the fragment has none.
 */
public final class AddToCartDataModel_Factory implements Provider {
    private Provider<OptionSelectFragment> fragmentProvider;

    @Override
    public Object get() {
        return provideAddToCartDataModel(fragmentProvider.get());
    }

    public static AddToCartDataModel provideAddToCartDataModel(
            OptionSelectFragment fragment) {
        AddToCartDataModel addToCartDataModel = fragment.addToCartDataModel;
        // A missing model becomes a new one on an empty WFProduct, so callers never get null. The
        // fallback is not stored on the fragment.
        return addToCartDataModel == null ? new AddToCartDataModel(new WFProduct()) : addToCartDataModel;
    }
}
