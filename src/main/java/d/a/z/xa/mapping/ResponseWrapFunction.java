/*
 * Rx function that wraps each WFResponse in a DataResponse with -1L as its second argument. A
 * non-WFResponse value fails the cast and a null value fails the check.
 */
package d.a.z.xa.mapping;

import app.data.request.DataResponse;

import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Function;

public final class ResponseWrapFunction implements Function {
    public static final ResponseWrapFunction INSTANCE = new ResponseWrapFunction();

    @Override
    public final Object apply(Object o) {
        WFResponse wFResponse = (WFResponse) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wFResponse, "it");
        return new DataResponse<>(wFResponse, -1L);
    }

}
