/*
 * Stateless RxJava Predicate, shared through INSTANCE, that keeps a WFResponse only when its
 * response body is not null.
 */
package app.homepage3;

import com.eldaza.models.responses.WFResponse;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseNonNullFilter implements io.reactivex.functions.Predicate {

    public static final ResponseNonNullFilter INSTANCE = new ResponseNonNullFilter();

    @Override
    public final boolean test(Object o) {
        WFResponse it = (WFResponse) o;
        HomepageTarotPresenter.Companion companion = HomepageTarotPresenter.Companion;
        Intrinsics.checkNotNullParameter(it, "response");
        Object obj = it.response;
        // An argument that is not a WFResponse throws ClassCastException on the cast above. The
        // body itself is not inspected.
        return obj != null;
    }
}
