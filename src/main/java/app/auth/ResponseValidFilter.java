/*
 * Checks only that a WFResponse's response field is non-null; the payload itself gets no further
 * validation here.
 */
package app.auth;

import com.eldaza.models.responses.WFResponse;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseValidFilter<T> implements Predicate<WFResponse<T>> {
    public static final ResponseValidFilter INSTANCE = new ResponseValidFilter();

    /**
     * Throws on a null wrapper; one raw-typed INSTANCE serves every T.
     */
    @Override
    public final boolean test(WFResponse<T> wFResponse) {
        WFResponse<T> wFResponse2 = wFResponse;
        Intrinsics.checkNotNullParameter(wFResponse2, "response");
        return wFResponse2.response != null;
    }
}
