/*
 * Turns an error into an ApiResult with null data, a false flag and the throwable, so a failure
 * can travel downstream as an ordinary value.
 */
package app.data.loader.result;

import io.reactivex.functions.Function;

public final class ErrorResultWrapper implements Function<Throwable, ApiResult<Object>> {
    public static final ErrorResultWrapper INSTANCE = new ErrorResultWrapper();

    @Override
    public final ApiResult<Object> apply(Throwable e) {
        return new ApiResult<>(null, false, e);
    }
}
