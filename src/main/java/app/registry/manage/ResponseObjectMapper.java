package app.registry.manage;

import app.catalog.models.DeleteItemResponse;
import com.eldaza.models.responses.WFResponse;

import l2.b.d0.n;
import m.v.c.j;

public final class ResponseObjectMapper implements n {
    public static final ResponseObjectMapper INSTANCE = new ResponseObjectMapper();

    /**
     * Casts the body to DeleteItemResponse; null passes through as null, and any other type throws
     * ClassCastException.
     */
    @Override
    public final Object apply(Object value) {
        WFResponse response = (WFResponse) value;
        RegistryManagePresenter.Companion companion = RegistryManagePresenter.Companion;
        j.e(response, "response");
        return (DeleteItemResponse) response.response;
    }
}
