/*
 * Provider that builds a product-overview interactor for a fragment. get resolves every injected
 * provider and passes the values to createInteractor. createInteractor picks one of four presenter
 * classes from the fragment's overview type and hands each of them the same core collaborators.
 * Only the overview and specifications variants also receive the HTML formatter and the store
 * config.
 */
package app.productdetail;

import android.content.res.Resources;

import com.eldaza.productoverview.ProductOverviewFragment;

import addtocart.ZipCodeView;

import app.cart.model.AddToCartDataModel;
import app.text.HtmlTextFormatter;
import app.price.PriceFormatter;
import d.a.a4.addtocart.OverviewPresenter;
import d.a.a4.addtocart.ShippingPresenter;
import d.a.a4.addtocart.SpecificationsPresenter;
import d.a.a4.addtocart.VizconPresenter;
import app.productoverview.documents.ProductHeaderDataModel;
import app.resources6.StoreConfig;

import javax.inject.Provider;

public final class ProductOverviewInteractorFactory implements Provider {
    private Provider<ProductHeaderDataModel> productHeaderDataModelProvider;
    private Provider<ZipCodeView> interactorProvider;
    private Provider<ProductOverviewTracker> trackerProvider;
    private Provider<AddToCartDataModel> addToCartDataModelProvider;
    private Provider<String> skuProvider;
    private Provider<Long> eventIdProvider;
    private Provider<ProductOverviewRepository> repositoryProvider;
    private Provider<PriceFormatter> priceFormatterProvider;
    private Provider<HtmlTextFormatter> stringUtilProvider;
    private Provider<StoreConfig> storeFeatureProvider;
    private Provider<ProductOverviewFragment> fragmentProvider;
    private Provider<Resources> resourcesProvider;

    @Override
    public Object get() {
        // Each call resolves all twelve providers and constructs a new interactor; the event id is
        // unboxed, so a null Long from its provider throws NullPointerException.
        return createInteractor(this.fragmentProvider.get(), this.interactorProvider.get(), this.trackerProvider.get(), this.addToCartDataModelProvider.get(), this.productHeaderDataModelProvider.get(), this.skuProvider.get(), this.eventIdProvider.get().longValue(), this.repositoryProvider.get(), this.resourcesProvider.get(), this.priceFormatterProvider.get(), this.stringUtilProvider.get(), this.storeFeatureProvider.get());
    }

    public static ProductOverviewInteractor createInteractor(ProductOverviewFragment productOverviewFragment, ZipCodeView zipCodeView, ProductOverviewTracker productOverviewTracker, AddToCartDataModel addToCartDataModel, ProductHeaderDataModel productHeaderDataModel, String sku, long eventId, ProductOverviewRepository productOverviewRepository, Resources resources, PriceFormatter priceFormatter, HtmlTextFormatter htmlTextFormatter, StoreConfig storeFeature) {
        // chosen by the ordinal of the fragment's overview type
        switch (productOverviewFragment.getProductOverviewType().ordinal()) {
            // Cases match on the ordinal, so reordering the overview-type enum constants silently
            // changes which presenter is built; for example ordinal 2, the third constant, yields
            // ShippingPresenter.
            case 2:
                return new ShippingPresenter(zipCodeView, productOverviewTracker, addToCartDataModel, productHeaderDataModel, sku, eventId, productOverviewRepository, resources, priceFormatter);
            case 3:
                return new VizconPresenter(zipCodeView, productOverviewTracker, addToCartDataModel, productHeaderDataModel, sku, eventId, productOverviewRepository, resources, priceFormatter);
            // Any ordinal not listed, including 0, lands here. Its position above case 1 has no
            // effect, because a switch jumps by value, and every branch returns, so there is no
            // fall-through.
            default:
                return new OverviewPresenter(zipCodeView, productOverviewTracker, addToCartDataModel, productHeaderDataModel, sku, eventId, productOverviewRepository, resources, priceFormatter, htmlTextFormatter, storeFeature);
            case 1:
                return new SpecificationsPresenter(zipCodeView, productOverviewTracker, addToCartDataModel, productHeaderDataModel, sku, eventId, productOverviewRepository, resources, priceFormatter, htmlTextFormatter, storeFeature);
        }
    }
}
