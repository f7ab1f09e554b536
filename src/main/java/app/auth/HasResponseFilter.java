/*
 * RxJava Predicate that passes a WFResponse only when its response field is non-null.
 */
package app.auth;

import com.eldaza.models.responses.WFResponse;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class HasResponseFilter<T> implements Predicate<WFResponse<T>> {
    /**
     * Raw-typed, so one stateless instance serves every T; a null wrapper throws instead of
     * returning false.
     */
    public static final HasResponseFilter INSTANCE = new HasResponseFilter();

    @Override
    public final boolean test(WFResponse<T> wFResponse) {
        WFResponse<T> wFResponse2 = wFResponse;
        Intrinsics.checkNotNullParameter(wFResponse2, "it");
        return wFResponse2.response != null;
    }
}
