/*
 * Does the same work as ApiResultResponseExtractor: it unwraps an ApiResult with getOrThrow, casts
 * the value to WFResponse, and lets any exception flow into the RxJava stream.
 */
package creditcard.citi.otp;

import com.eldaza.models.responses.WFResponse;

import app.data.loader.result.ApiResult;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResultResponseUnwrapper implements Function {
    public static final ApiResultResponseUnwrapper INSTANCE = new ApiResultResponseUnwrapper();

    @Override
    public Object apply(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        Intrinsics.checkNotNullParameter(apiResult, "it");
        return (WFResponse) apiResult.getOrThrow();
    }
}
