/*
 * Singleton RxJava predicate that casts its input to WFResponse and returns true only if the
 * wrapped response is not null.
 */
package app.auth;

import com.eldaza.models.responses.WFResponse;

public final class ResponseNonEmptyFilter implements io.reactivex.functions.Predicate<Object> {
    public static final ResponseNonEmptyFilter INSTANCE = new ResponseNonEmptyFilter();

    @Override
    public final boolean test(Object value) {
        WFResponse response = (WFResponse) value;
        return response.response != null;
    }
}
