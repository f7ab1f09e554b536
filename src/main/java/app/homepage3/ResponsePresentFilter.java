/*
 * RxJava Predicate reached through INSTANCE that drops any WFResponse whose response field is null
 * and keeps all others.
 */
package app.homepage3;

import com.eldaza.models.responses.WFResponse;

import kotlin.jvm.internal.Intrinsics;

public final class ResponsePresentFilter implements io.reactivex.functions.Predicate {

    public static final ResponsePresentFilter INSTANCE = new ResponsePresentFilter();

    @Override
    public final boolean test(Object o) {
        WFResponse it = (WFResponse) o;
        HomepageTarotPresenter.Companion companion = HomepageTarotPresenter.Companion;
        Intrinsics.checkNotNullParameter(it, "response");
        Object obj = it.response;
        // Only presence is tested, so a body of any type passes. A non-WFResponse argument throws
        // ClassCastException.
        return obj != null;
    }
}
