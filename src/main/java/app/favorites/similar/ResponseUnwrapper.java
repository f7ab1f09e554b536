/*
 * Stateless mapper that turns an ApiResult into its WFResponse through getOrThrow. Whatever
 * getOrThrow throws becomes an error of the RxJava stream instead of a value.
 */
package app.favorites.similar;

import com.eldaza.models.responses.WFResponse;

import app.data.loader.result.ApiResult;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseUnwrapper<T> implements Function<ApiResult<? extends WFResponse<T>>, WFResponse<T>> {
    /**
     * The raw-typed shared instance serves every payload type.
     */
    public static final ResponseUnwrapper INSTANCE = new ResponseUnwrapper();

    @Override
    public final WFResponse<T> apply(ApiResult<? extends WFResponse<T>> apiResult) {
        Intrinsics.checkNotNullParameter(apiResult, "it");
        return (WFResponse) apiResult.getOrThrow();
    }
}
