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
import app.models.base.BaseResponse;
import app.registry.checklist.edit.network.request.SaveCustomerCategoryOverridesRequest;
import m2.a.a_2;

public final class GsonFactory implements a_2<Gson> {
    private a_2<IntegerAdapter> integerAdapterProvider;
    private a_2<LongAdapter> longAdapterProvider;
    private a_2<DoubleAdapter> doubleAdapterProvider;
    private a_2<BuildConfigProvider> buildConfigProvider;

    /**
     * A new Gson instance is built on every call.
     */
    public static Gson provideGson(final IntegerAdapter integerAdapter, final LongAdapter longAdapter, final DoubleAdapter doubleAdapter, final BuildConfigProvider buildConfigProvider) {
        d.k.g.e builder = new d.k.g.e();
        // Field names map to lower case with underscores, so a field productId matches the JSON
        // key product_id.
        builder.c_4 = d.k.g.c.LOWER_CASE_WITH_UNDERSCORES;
        // Only this package is given to the BaseResponse adapter, along with the "schema_id" key
        // and the debug flag.
        String[] modelPackages = {"com.eldaza.models.responses"};
        Class<BaseResponse> baseResponseClass = BaseResponse.class;
        ArrayList packageList = m.q.h.c(modelPackages);
        boolean isBuildTypeDebug = buildConfigProvider.isBuildTypeDebug();
        builder.b(baseResponseClass, new BaseResponseAdapter<>("schema_id", packageList, isBuildTypeDebug));
        builder.b(ProductStores.class, new ProductStoresAdapter());
        builder.b(WFPaymentToken.class, new PaymentTokenAdapter());
        builder.b(WFBasketItemPromoText.class, new PromoTextAdapter());
        builder.b(SaveCustomerCategoryOverridesRequest.class, new SaveCustomerCategoryOverridesRequestAdapter());
        // These adapters are registered for the primitive int, long and double classes; the boxed
        // types are not registered here.
        Class<Integer> intClass = int.class;
        builder.b(intClass, integerAdapter);
        builder.b(intClass, integerAdapter);
        Class<Long> longClass = long.class;
        builder.b(longClass, longAdapter);
        builder.b(longClass, longAdapter);
        builder.b(double.class, doubleAdapter);
        builder.b(double.class, doubleAdapter);
        // Take care when changing this
        builder.h = "yyyy-MM-dd HH:mm:ss.SSSSSS";
        Gson gson = builder.a();
        return gson;
    }

    @Override
    public Gson get() {
        return GsonFactory.provideGson(this.integerAdapterProvider.get(), this.longAdapterProvider.get(), this.doubleAdapterProvider.get(), this.buildConfigProvider.get());
    }
}
