package app.inventory.factory;

import android.content.res.Resources;

import app.pdp.Converter2;

import pdp.model.ProductAttribute;

import pdp.model.ProductInfoResponse;

import app.inventory.WellarexInventoryStore;

import app.locale.LocaleManager;

import app.text.HtmlTextFormatter;

import d.a.buildinfo.BuildConfigProvider;

import java.util.List;

public final class AttributesManagerFactory implements m2.a.a_2
{

    private final m2.a.a_2<WellarexInventoryStore> inventoryManagerProvider;
    private final m2.a.a_2<Converter2<ProductInfoResponse, List<ProductAttribute>>> attributesTransformerProvider;
    private final m2.a.a_2<Resources> resourcesProvider;
    private final m2.a.a_2<HtmlTextFormatter> stringUtilProvider;
    private final m2.a.a_2<LocaleManager> localeManagerProvider;
    private final m2.a.a_2<BuildConfigProvider> buildConfigProvider;


    /**
     * The providers are stored as given and not read yet. A null provider fails only when get()
     * runs.
     */
    public AttributesManagerFactory(m2.a.a_2<WellarexInventoryStore> inventoryManagerProvider,
                                    m2.a.a_2<Converter2<ProductInfoResponse, List<ProductAttribute>>> attributesTransformerProvider,
                                    m2.a.a_2<Resources> resourcesProvider,
                                    m2.a.a_2<HtmlTextFormatter> stringUtilProvider,
                                    m2.a.a_2<LocaleManager> localeManagerProvider,
                                    m2.a.a_2<BuildConfigProvider> buildConfigProvider)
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
        // The dependencies are read in the same order as the mapper's constructor parameters. A
        // new dependency needs the same position in the fields, this constructor, these reads and
        // the mapper call.
        WellarexInventoryStore inventoryManager =  inventoryManagerProvider.get();
        Converter2<ProductInfoResponse, List<ProductAttribute>> attributesTransformer =  attributesTransformerProvider.get();
        Resources resources =  resourcesProvider.get();
        HtmlTextFormatter stringUtil =  stringUtilProvider.get();
        LocaleManager localeManager =  localeManagerProvider.get();
        BuildConfigProvider buildConfig =  buildConfigProvider.get();
        return new ProductDetailsMapper(inventoryManager, attributesTransformer, resources,  stringUtil, localeManager, buildConfig);
    }
}
