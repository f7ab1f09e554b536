package app.registry.manage;

import com.eldaza.models.responses.WFResponse;

import m.v.c.j;

public final class ThreeWayResponseMapper implements l2.b.d0.g {
    public final ProductsZipFunction zipFunction;

    public ThreeWayResponseMapper(ProductsZipFunction zipFunction) {
        this.zipFunction = zipFunction;
    }

    /**
     * Expects a WFResponse, then two Booleans, in that order; other types throw
     * ClassCastException. zipFunction builds the result.
     */
    @Override
    public final Object a(Object first, Object second, Object third) {
        ProductsZipFunction zipFunction = this.zipFunction;
        WFResponse p0 = (WFResponse) first;
        Boolean p1 = (Boolean) second;
        Boolean p2 = (Boolean) third;
        j.e(zipFunction, "$tmp0");
        return (RegistryManagePresenter.FetchProductsResponse) zipFunction.invoke(p0, p1, p2);
    }
}
