/*
 * Rx mapping function that casts its input to WFResponse and returns a new DataResponse pairing it
 * with -1L; an input of any other type throws ClassCastException.
 */
package app.pdp.productinfo;

import com.eldaza.models.responses.WFResponse;

import app.data.request.DataResponse;

import io.reactivex.functions.Function;

/**
 * Wraps a {@link WFResponse} into a {@link DataResponse}.
 */
public final class ResponseWrapper implements Function {
    public static final ResponseWrapper INSTANCE = new ResponseWrapper();

    @Override
    public final Object apply(Object o) {
        WFResponse wFResponse = (WFResponse) o;
        return new DataResponse<>(wFResponse, -1L);
    }
}
