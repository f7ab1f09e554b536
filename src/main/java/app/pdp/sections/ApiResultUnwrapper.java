/*
 * RxJava mapping step that unwraps each ApiResult through getOrThrow and casts the value to
 * WFResponse.
 */
package app.pdp.sections;

import app.data.loader.result.ApiResult;

import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Function;

public final class ApiResultUnwrapper implements Function {
    public static final ApiResultUnwrapper INSTANCE = new ApiResultUnwrapper();

    public ApiResultUnwrapper() {
    }

    @Override
    public final Object apply(Object o) {
        ApiResult it = (ApiResult) o;
        // Anything thrown here, including a ClassCastException from the cast, reaches subscribers
        // as a stream error.
        return (WFResponse) it.getOrThrow();
    }
}
