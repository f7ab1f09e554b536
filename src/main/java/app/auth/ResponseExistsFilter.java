/*
 * Keeps a WFResponse in an RxJava filter only if it carries a non-null response, so steps after
 * the filter never see a null response field.
 */
package app.auth;

import com.eldaza.models.responses.WFResponse;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseExistsFilter<T> implements Predicate<WFResponse<T>> {
    public static final ResponseExistsFilter INSTANCE = new ResponseExistsFilter();

    /**
     * Throws when given a null wrapper rather than filtering it out.
     */
    @Override
    public final boolean test(WFResponse<T> wFResponse) {
        WFResponse<T> wFResponse2 = wFResponse;
        Intrinsics.checkNotNullParameter(wFResponse2, "response");
        return wFResponse2.response != null;
    }
}
