/*
 * Predicate that is true exactly when a WFResponse's response field is set; one raw-typed INSTANCE
 * covers every payload type.
 */
package app.auth;

import com.eldaza.models.responses.WFResponse;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseExistsPredicate<T> implements Predicate<WFResponse<T>> {
    public static final ResponseExistsPredicate INSTANCE = new ResponseExistsPredicate();

    /**
     * A null wrapper throws rather than yielding false.
     */
    @Override
    public final boolean test(WFResponse<T> wFResponse) {
        WFResponse<T> wFResponse2 = wFResponse;
        Intrinsics.checkNotNullParameter(wFResponse2, "it");
        return wFResponse2.response != null;
    }
}
