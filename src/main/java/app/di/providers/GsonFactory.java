/*
 * Assembles the app's Gson. get() resolves the three numeric adapters and the build info, and
 * provideGson configures a GsonBuilder with underscore field naming, custom adapters for several
 * response and request types, and a fixed date pattern. A new Gson is built on every call.
 */
package app.di.providers;

import com.google.gson.Gson;
import com.eldaza.models.adapters.BaseResponseAdapter;
import com.eldaza.models.adapters.PaymentTokenAdapter;
import com.eldaza.models.adapters.ProductStoresAdapter;
import com.eldaza.models.adapters.PromoTextAdapter;
import com.eldaza.models.responses.ProductStores;
import com.eldaza.models.responses.WFBasketItemPromoText;
import com.eldaza.models.responses.WFPaymentToken;
import com.eldaza.network.retrofit.typeadapters.DoubleAdapter;
import com.eldaza.network.retrofit.typeadapters.IntegerAdapter;
import com.eldaza.network.retrofit.typeadapters.LongAdapter;
import com.eldaza.registry.checklist.edit.network.adapter.SaveCustomerCategoryOverridesRequestAdapter;

import java.util.ArrayList;

import d.a.buildinfo.BuildConfigProvider;
import app.catalog.models.BrowseSimpleResponse;
import d.a.s.y.registry.checklist.input.RegistryCategoryOverrides;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import javax.inject.Provider;
import kotlin.collections.CollectionsKt;

public final class GsonFactory implements Provider<Gson> {
    private Provider<IntegerAdapter> integerAdapterProvider;
    private Provider<LongAdapter> longAdapterProvider;
    private Provider<DoubleAdapter> doubleAdapterProvider;
    private Provider<BuildConfigProvider> buildConfigProvider;

    public static Gson provideGson(final IntegerAdapter integerAdapter, final LongAdapter longAdapter, final DoubleAdapter doubleAdapter, final BuildConfigProvider buildConfigProvider) {
        GsonBuilder builder = new GsonBuilder();
        // Java field names map to lowercase words joined by underscores in JSON, so a field named
        // schemaId reads and writes the key schema_id.
        builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        String[] modelPackages = {"com.eldaza.models.responses"};
        Class<BrowseSimpleResponse> baseResponseClass = BrowseSimpleResponse.class;
        // A one-element list holding the models package, handed to BaseResponseAdapter together
        // with the schema_id key.
        ArrayList packageList = CollectionsKt.arrayListOf(modelPackages);
        // The debug flag is read once here, and the built Gson keeps the value it had at creation.
        boolean isBuildTypeDebug = buildConfigProvider.isBuildTypeDebug();
        builder.registerTypeAdapter(baseResponseClass, new BaseResponseAdapter<>("schema_id", packageList, isBuildTypeDebug));
        builder.registerTypeAdapter(ProductStores.class, new ProductStoresAdapter());
        builder.registerTypeAdapter(WFPaymentToken.class, new PaymentTokenAdapter());
        builder.registerTypeAdapter(WFBasketItemPromoText.class, new PromoTextAdapter());
        builder.registerTypeAdapter(RegistryCategoryOverrides.class, new SaveCustomerCategoryOverridesRequestAdapter());
        // Only the primitive class literals are registered for the numeric adapters. Registering
        // the same adapter twice leaves that same adapter in effect.
        Class<Integer> intClass = int.class;
        builder.registerTypeAdapter(intClass, integerAdapter);
        builder.registerTypeAdapter(intClass, integerAdapter);
        Class<Long> longClass = long.class;
        builder.registerTypeAdapter(longClass, longAdapter);
        builder.registerTypeAdapter(longClass, longAdapter);
        builder.registerTypeAdapter(double.class, doubleAdapter);
        builder.registerTypeAdapter(double.class, doubleAdapter);
        // Take care when changing this
        builder.setDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS");
        Gson gson = builder.create();
        return gson;
    }

    @Override
    public Gson get() {
        return GsonFactory.provideGson(this.integerAdapterProvider.get(), this.longAdapterProvider.get(), this.doubleAdapterProvider.get(), this.buildConfigProvider.get());
    }
}
