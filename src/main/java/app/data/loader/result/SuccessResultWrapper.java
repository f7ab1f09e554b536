/*
 * Wraps a value as an ApiResult with a false flag and a null throwable; the cast on null fixes
 * which constructor overload is chosen.
 */
package app.data.loader.result;

import io.reactivex.functions.Function;

public final class SuccessResultWrapper implements Function<Object, ApiResult<Object>> {
    public  static final SuccessResultWrapper INSTANCE = new SuccessResultWrapper();

    @Override
    public final ApiResult<Object> apply(Object d) {
        return new ApiResult<>(d, false, (Throwable) null);
    }
}
