/*
 * Rx mapping function that casts each item to ApiResult and returns what getOrThrow gives, cast to
 * WFResponse. Any exception getOrThrow throws leaves apply and reaches the stream as an error.
 */
package app.evsarex.learnmore;

import app.data.loader.result.ApiResult;
import com.eldaza.models.responses.WFResponse;

public final class ApiResultUnwrapper implements io.reactivex.functions.Function {
    public static final ApiResultUnwrapper INSTANCE = new ApiResultUnwrapper();

    @Override
    public final Object apply(Object o) {
        ApiResult apiResult = (ApiResult) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiResult, "apiResult");
        return (WFResponse) apiResult.getOrThrow();
    }
}
