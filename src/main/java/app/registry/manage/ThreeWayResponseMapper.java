/*
 * Adapts a three-argument ProductsZipFunction to RxJava's Function3, so that a response and two
 * boolean results can be zipped into one FetchProductsResponse by delegating to that function.
 */
package app.registry.manage;

import com.eldaza.models.responses.WFResponse;

import kotlin.jvm.internal.Intrinsics;

public final class ThreeWayResponseMapper implements io.reactivex.functions.Function3<WFResponse, Boolean, Boolean, RegistryManagePresenter2.FetchProductsResponse> {
    public final ProductsZipFunction zipFunction;

    public ThreeWayResponseMapper(ProductsZipFunction zipFunction) {
        this.zipFunction = zipFunction;
    }

    @Override
    public final RegistryManagePresenter2.FetchProductsResponse apply(WFResponse first, Boolean second, Boolean third) {
        ProductsZipFunction zipFunction = this.zipFunction;
        WFResponse p0 = (WFResponse) first;
        Boolean p1 = (Boolean) second;
        Boolean p2 = (Boolean) third;
        // The wrapped function is null-checked on every call, so a null one throws here, not when
        // the mapper is built.
        Intrinsics.checkNotNullParameter(zipFunction, "$tmp0");
        // The arguments keep their order. The result of invoke is cast, so it must be a
        // FetchProductsResponse.
        return (RegistryManagePresenter2.FetchProductsResponse) zipFunction.invoke(p0, p1, p2);
    }
}
