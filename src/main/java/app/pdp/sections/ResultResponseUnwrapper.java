/*
 * RxJava mapping step that unwraps each ApiResult through getOrThrow and casts the value to
 * WFResponse.
 */
package app.pdp.sections;

import app.data.loader.result.ApiResult;

import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Function;

public final class ResultResponseUnwrapper implements Function {
    public static final ResultResponseUnwrapper INSTANCE = new ResultResponseUnwrapper();

    public ResultResponseUnwrapper() {
    }

    @Override
    public final Object apply(Object o) {
        ApiResult it = (ApiResult) o;
        // Anything thrown here, by getOrThrow or by the cast, reaches subscribers as a stream
        // error.
        return (WFResponse) it.getOrThrow();
    }
}
