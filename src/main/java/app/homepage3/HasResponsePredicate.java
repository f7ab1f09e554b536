/*
 * Stateless RxJava Predicate, shared through INSTANCE, that passes a WFResponse only when it
 * carries a body.
 */
package app.homepage3;

import com.eldaza.models.responses.WFResponse;

import kotlin.jvm.internal.Intrinsics;

public final class HasResponsePredicate implements io.reactivex.functions.Predicate {

    public static final HasResponsePredicate INSTANCE = new HasResponsePredicate();

    @Override
    public final boolean test(Object o) {
        WFResponse it = (WFResponse) o;
        HomepageTarotPresenter.Companion companion = HomepageTarotPresenter.Companion;
        Intrinsics.checkNotNullParameter(it, "response");
        Object obj = it.response;
        // Only nullness is checked, so the body's type and contents are never looked at.
        return obj != null;
    }
}
