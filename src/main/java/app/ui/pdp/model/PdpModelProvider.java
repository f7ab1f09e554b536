/*
 * Builds a PdpProductModel for the product page from the add-to-cart arguments plus toggle,
 * locale, resource, price, text, build and device helpers. get() draws each helper from its
 * provider and wraps the arguments provider with DoubleCheck.lazy. createPdpModel then reads the
 * arguments once and unpacks their fields. It seeds a minimal WFProduct from sku, manufacturer,
 * event id, name and transition name. The remaining values go straight into the PdpProductModel
 * constructor alongside the helpers.
 */
package app.ui.pdp.model;

import android.content.res.Resources;

import com.eldaza.models.responses.WFProduct;
import com.eldaza.models.responses.WFProductOption;

import d.a.buildinfo.BuildConfigProvider;
import app.cart.model.PdpProductModel;
import app.text.HtmlTextFormatter;
import device.identity.DeviceIdentity;
import app.featuretoggles.FeatureTogglesHelper;
import app.locale.LocaleManager;
import app.pdp.AddToCartArgs;
import app.price.PriceFormatter;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import java.util.List;

import javax.inject.Provider;

public final class PdpModelProvider implements Provider {
    private Provider<BuildConfigProvider> buildConfigProvider;
    private Provider<DeviceIdentity> deviceInfoUtilProvider;
    private Provider<FeatureTogglesHelper> featureTogglesHelperProvider;
    private Provider<LocaleManager> localeManagerProvider;
    private Provider<AddToCartArgs> pdpFragmentDataLazyProvider;
    private Provider<PriceFormatter> priceFormatterProvider;
    private Provider<Resources> resourcesProvider;
    private Provider<HtmlTextFormatter> stringUtilProvider;

    /**
     * Static so it can be called with ready objects. lazy.get() runs at once, so the lazy wrapper
     * only delays fetching the arguments until the model is built.
     */
    public static PdpProductModel createPdpModel(Lazy<AddToCartArgs> lazy, FeatureTogglesHelper featureTogglesHelper, LocaleManager localeManager, Resources resources, PriceFormatter priceFormatter, HtmlTextFormatter htmlTextFormatter, BuildConfigProvider buildConfigProvider, DeviceIdentity deviceIdentity) {
        AddToCartArgs addToCartArgs = lazy.get();
        String sku = addToCartArgs.getSku();
        String manufacturerName = addToCartArgs.getManufacturerName();
        long eventId = addToCartArgs.getEventId();
        String productName = addToCartArgs.getProductName();
        boolean addToCartNow = addToCartArgs.isAddToCartNow();
        String transitionName = addToCartArgs.getTransitionName();
        float averageRatingValue = addToCartArgs.getAverageRatingValue();
        int ratingCount = addToCartArgs.getRatingCount();
        int registryId = addToCartArgs.getRegistryId();
        List<WFProductOption> selectedOptions = addToCartArgs.getSelectedOptions();
        // The WFProduct gets transitionName as its fifth argument and 0.0 for both trailing
        // doubles. transitionName is also passed again on its own, right after addToCartNow.
        return new PdpProductModel(new WFProduct(sku, manufacturerName, eventId, productName, transitionName, 0.0d, 0.0d), addToCartNow, transitionName, featureTogglesHelper, averageRatingValue, ratingCount, localeManager, registryId, resources, priceFormatter, htmlTextFormatter, buildConfigProvider, selectedOptions, deviceIdentity);
    }

    @Override // javax.inject.Provider
    public Object get() {
        // DoubleCheck.lazy makes a new memoizing wrapper on each get(), so the arguments provider
        // is called at most once per model built.
        return createPdpModel(DoubleCheck.lazy(this.pdpFragmentDataLazyProvider), this.featureTogglesHelperProvider.get(), this.localeManagerProvider.get(), this.resourcesProvider.get(), this.priceFormatterProvider.get(), this.stringUtilProvider.get(), this.buildConfigProvider.get(), this.deviceInfoUtilProvider.get());
    }
}
