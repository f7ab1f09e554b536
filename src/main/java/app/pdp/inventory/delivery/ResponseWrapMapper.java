package app.pdp.inventory.delivery;

import com.eldaza.models.responses.WFResponse;

import app.data.request.DataResponse;

import l2.b.d0.n;

import m.v.c.j;

public final class ResponseWrapMapper implements n {
    public static final ResponseWrapMapper instance = new ResponseWrapMapper();

    /**
     * Wraps each response in a DataResponse; the 0L and 2 arguments are the same for every
     * response.
     */
    @Override
    public final Object apply(Object value) {
        WFResponse response = (WFResponse) value;
        j.e(response, "it");
        return new DataResponse<>(response, 0L, 2);
    }
}
