/*
 * Maps each ApiResult to its data, cast to WFResponse. A null result throws NullPointerException,
 * and data of another type throws ClassCastException.
 */
package app.homepage2;

import com.eldaza.models.responses.WFResponse;

import app.data.loader.result.ApiResult;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class ResponseBodyMapper implements Function {
    public static final ResponseBodyMapper INSTANCE = new ResponseBodyMapper();

    @Override
    public final Object apply(Object obj) {
        ApiResult result = (ApiResult) obj;
        Intrinsics.checkNotNullParameter(result, "it");
        return (WFResponse) result.getData();
    }
}
