/*
 * Filters WFResponse values down to those whose response field is not null, shared as a single
 * stateless INSTANCE.
 */
package app.auth;

import com.eldaza.models.responses.WFResponse;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseNotNullFilter2<T> implements Predicate<WFResponse<T>> {
    public static final ResponseNotNullFilter2 INSTANCE = new ResponseNotNullFilter2();

    /**
     * Reads only the field, never the payload's contents, and throws on a null wrapper.
     */
    @Override
    public final boolean test(WFResponse<T> wFResponse) {
        WFResponse<T> wFResponse2 = wFResponse;
        Intrinsics.checkNotNullParameter(wFResponse2, "response");
        return wFResponse2.response != null;
    }
}
