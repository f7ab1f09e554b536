/*
 * RxJava Predicate over WFResponse that is true when the response field is non-null; the payload
 * itself is not inspected.
 */
package app.auth;

import com.eldaza.models.responses.WFResponse;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseValidPredicate<T> implements Predicate<WFResponse<T>> {
    public static final ResponseValidPredicate INSTANCE = new ResponseValidPredicate();

    /**
     * One shared INSTANCE serves all T because nothing depends on the type; null input throws.
     */
    @Override
    public final boolean test(WFResponse<T> wFResponse) {
        WFResponse<T> wFResponse2 = wFResponse;
        Intrinsics.checkNotNullParameter(wFResponse2, "response");
        return wFResponse2.response != null;
    }
}
