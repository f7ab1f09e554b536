/*
 * RxJava predicate, shared as one stateless instance, that passes a reply wrapper of any payload
 * type only when its inner response is non-null; a null wrapper throws.
 */
package app.auth;

import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseNonNullFilter implements Predicate<WFResponse<?>> {
    public static final ResponseNonNullFilter INSTANCE = new ResponseNonNullFilter();

    @Override
    public final boolean test(WFResponse<?> response) {
        Intrinsics.checkNotNullExpressionValue(response, "response");
        return response.response != null;
    }
}
