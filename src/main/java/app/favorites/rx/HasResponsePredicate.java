/*
 * Filter step, shared through INSTANCE, that keeps a WFResponse only when it carries a payload.
 */
package app.favorites.rx;

import com.eldaza.models.responses.WFResponse;

public final class HasResponsePredicate implements io.reactivex.functions.Predicate {
    public static final HasResponsePredicate INSTANCE = new HasResponsePredicate();

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        WFResponse wFResponse = (WFResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wFResponse, "response");
        // True for any non-null payload, whatever its type; the response itself must already be
        // non-null.
        return wFResponse.response != null;
    }
}
