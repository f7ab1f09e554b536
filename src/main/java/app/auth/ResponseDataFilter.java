/*
 * Singleton RxJava predicate that accepts a WFResponse exactly when its response field holds a
 * value, dropping those with a null body.
 */
package app.auth;

import com.eldaza.models.responses.WFResponse;

public final class ResponseDataFilter implements io.reactivex.functions.Predicate<Object> {
    public static final ResponseDataFilter INSTANCE = new ResponseDataFilter();

    @Override
    public final boolean test(Object value) {
        WFResponse response = (WFResponse) value;
        return response.response != null;
    }
}
