/*
 * Builds a ProductDetailsMapper on demand from six injected providers, one for each argument of
 * the mapper's constructor. The constructor only stores the providers, and nothing is resolved
 * until get() runs. At that point each provider is asked once, in field order, and the results go
 * in the same order to the mapper's constructor. Each call to get() yields a new mapper.
 */
package app.inventory.factory;

import android.content.res.Resources;

import app.pdp.Converter2;

import pdp.model.ProductAttribute;

import pdp.model.PDPProductInfoResponse;

import app.inventory.WellarexInventoryStore;

import app.locale.LocaleManager;

import app.text.HtmlTextFormatter;

import d.a.buildinfo.BuildConfigProvider;

import java.util.List;

/**
 * Implements the raw Provider type, so get() is declared to return Object and callers must cast
 * the result to ProductDetailsMapper.
 */
public final class AttributesManagerFactory implements javax.inject.Provider
{

    private final javax.inject.Provider<WellarexInventoryStore> inventoryManagerProvider;
    private final javax.inject.Provider<Converter2<PDPProductInfoResponse, List<ProductAttribute>>> attributesTransformerProvider;
    private final javax.inject.Provider<Resources> resourcesProvider;
    private final javax.inject.Provider<HtmlTextFormatter> stringUtilProvider;
    private final javax.inject.Provider<LocaleManager> localeManagerProvider;
    private final javax.inject.Provider<BuildConfigProvider> buildConfigProvider;


    /**
     * Stores the providers without calling them, so a provider that fails does so only later,
     * inside get().
     */
    public AttributesManagerFactory(javax.inject.Provider<WellarexInventoryStore> inventoryManagerProvider,
                                    javax.inject.Provider<Converter2<PDPProductInfoResponse, List<ProductAttribute>>> attributesTransformerProvider,
                                    javax.inject.Provider<Resources> resourcesProvider,
                                    javax.inject.Provider<HtmlTextFormatter> stringUtilProvider,
                                    javax.inject.Provider<LocaleManager> localeManagerProvider,
                                    javax.inject.Provider<BuildConfigProvider> buildConfigProvider)
    {
        this.inventoryManagerProvider = inventoryManagerProvider;
        this.attributesTransformerProvider = attributesTransformerProvider;
        this.resourcesProvider = resourcesProvider;
        this.stringUtilProvider = stringUtilProvider;
        this.localeManagerProvider = localeManagerProvider;
        this.buildConfigProvider = buildConfigProvider;
    }

    @Override
    public Object get()
    {
        // Each provider is resolved again on every get() call; whether the returned objects are
        // shared depends on the providers themselves.
        WellarexInventoryStore inventoryManager =  inventoryManagerProvider.get();
        Converter2<PDPProductInfoResponse, List<ProductAttribute>> attributesTransformer =  attributesTransformerProvider.get();
        Resources resources =  resourcesProvider.get();
        HtmlTextFormatter stringUtil =  stringUtilProvider.get();
        LocaleManager localeManager =  localeManagerProvider.get();
        BuildConfigProvider buildConfig =  buildConfigProvider.get();
        // Argument order must match the mapper's constructor; Resources sits third, between the
        // converter and the text formatter.
        return new ProductDetailsMapper(inventoryManager, attributesTransformer, resources,  stringUtil, localeManager, buildConfig);
    }
}
