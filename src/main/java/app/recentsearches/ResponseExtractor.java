/*
 * Unwraps an ApiResult through getOrThrow and casts the payload to WFResponse. A null ApiResult
 * fails the parameter check, and a payload of another type raises ClassCastException.
 */
package app.recentsearches;

import com.eldaza.models.responses.WFResponse;

import app.data.loader.result.ApiResult;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseExtractor implements Function {
    public static final ResponseExtractor instance = new ResponseExtractor();

    @Override
    public final Object apply(Object value) {
        ApiResult apiResult = (ApiResult) value;
        Intrinsics.checkNotNullParameter(apiResult, "it");
        return (WFResponse) apiResult.getOrThrow();
    }
}
