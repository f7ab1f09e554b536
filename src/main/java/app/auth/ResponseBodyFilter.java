/*
 * Singleton RxJava predicate that keeps a WFResponse only when its wrapped response field is not
 * null; any other input type throws ClassCastException.
 */
package app.auth;

import com.eldaza.models.responses.WFResponse;

public final class ResponseBodyFilter implements io.reactivex.functions.Predicate<Object> {
    public static final ResponseBodyFilter INSTANCE = new ResponseBodyFilter();

    @Override
    public final boolean test(Object value) {
        WFResponse response = (WFResponse) value;
        return response.response != null;
    }
}
