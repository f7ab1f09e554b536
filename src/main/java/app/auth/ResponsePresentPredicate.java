/*
 * Passes only WFResponse values that hold a response, as a stateless RxJava Predicate shared by
 * every T.
 */
package app.auth;

import com.eldaza.models.responses.WFResponse;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class ResponsePresentPredicate<T> implements Predicate<WFResponse<T>> {
    public static final ResponsePresentPredicate INSTANCE = new ResponsePresentPredicate();

    /**
     * An empty wrapper gives false; a null wrapper throws instead.
     */
    @Override
    public final boolean test(WFResponse<T> wFResponse) {
        WFResponse<T> wFResponse2 = wFResponse;
        Intrinsics.checkNotNullParameter(wFResponse2, "it");
        return wFResponse2.response != null;
    }
}
