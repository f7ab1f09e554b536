/*
 * Tests a WFResponse for a non-null response field in RxJava filter steps; the shared raw-typed
 * INSTANCE works for any T.
 */
package app.auth;

import com.eldaza.models.responses.WFResponse;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class HasResponsePredicate<T> implements Predicate<WFResponse<T>> {
    public static final HasResponsePredicate INSTANCE = new HasResponsePredicate();

    /**
     * The cast to raw WFResponse changes nothing at runtime; a null argument throws.
     */
    @Override
    public boolean test(WFResponse<T> obj) {
        WFResponse wFResponse = (WFResponse) obj;
        Intrinsics.checkNotNullParameter(wFResponse, "it");
        return wFResponse.response != null;
    }
}
