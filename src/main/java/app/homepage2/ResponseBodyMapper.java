package app.homepage2;

import com.eldaza.models.responses.WFResponse;

import app.data.loader.result.ApiResult;

import m.v.c.j;

/**
 * Unwraps an ApiResult's data as a WFResponse; data of any other type fails with
 * ClassCastException.
 */
public final class ResponseBodyMapper implements l2.b.d0.n {
    public static final ResponseBodyMapper INSTANCE = new ResponseBodyMapper();

    @Override // l2.b.d0.n
    public final Object apply(Object obj) {
        ApiResult result = (ApiResult) obj;
        j.e(result, "it");
        return (WFResponse) result.getData();
    }
}
