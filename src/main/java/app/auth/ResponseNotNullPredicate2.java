/*
 * Returns true for a WFResponse whose response field is non-null and false otherwise, for use as
 * an RxJava Predicate.
 */
package app.auth;

import com.eldaza.models.responses.WFResponse;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseNotNullPredicate2<T> implements Predicate<WFResponse<T>> {
    public static final ResponseNotNullPredicate2 INSTANCE = new ResponseNotNullPredicate2();

    /**
     * Casting to raw WFResponse drops the type argument with no effect; null input throws.
     */
    @Override
    public boolean test(WFResponse<T> obj) {
        WFResponse wFResponse = (WFResponse) obj;
        Intrinsics.checkNotNullParameter(wFResponse, "it");
        return wFResponse.response != null;
    }
}
