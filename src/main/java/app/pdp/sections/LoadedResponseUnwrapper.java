/*
 * RxJava mapping step that unwraps each ApiResult through getOrThrow and casts the value to
 * WFResponse.
 */
package app.pdp.sections;

import app.data.loader.result.ApiResult;

import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Function;

public final class LoadedResponseUnwrapper implements Function {
    public static final LoadedResponseUnwrapper INSTANCE = new LoadedResponseUnwrapper();

    public LoadedResponseUnwrapper() {
    }

    @Override
    public final Object apply(Object o) {
        ApiResult it = (ApiResult) o;
        // Anything thrown here, whether by getOrThrow or by the cast, ends the stream with that
        // error.
        return (WFResponse) it.getOrThrow();
    }
}
