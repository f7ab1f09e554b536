/*
 * Singleton RxJava predicate that tests whether a WFResponse carries a non-null response,
 * filtering out empty ones.
 */
package app.auth;

import com.eldaza.models.responses.WFResponse;

public final class ResponseValueFilter implements io.reactivex.functions.Predicate<Object> {
    public static final ResponseValueFilter INSTANCE = new ResponseValueFilter();

    @Override
    public final boolean test(Object value) {
        WFResponse response = (WFResponse) value;
        return response.response != null;
    }
}
