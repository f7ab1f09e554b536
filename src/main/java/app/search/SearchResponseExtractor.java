/*
 * Unwraps the incoming ApiResult through getOrThrow and casts its payload to WFResponse. A null
 * ApiResult throws at the null check, and a payload of another type throws ClassCastException.
 */
package app.search;

import com.eldaza.models.responses.WFResponse;

import app.data.loader.result.ApiResult;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResponseExtractor implements Function {
    public static final SearchResponseExtractor instance = new SearchResponseExtractor();

    @Override
    public final Object apply(Object value) {
        ApiResult apiResult = (ApiResult) value;
        Intrinsics.checkNotNullParameter(apiResult, "apiResult");
        return (WFResponse) apiResult.getOrThrow();
    }
}
