/*
 * Singleton RxJava predicate that lets through only a WFResponse whose response field is present;
 * a null body makes it return false.
 */
package app.auth;

import com.eldaza.models.responses.WFResponse;

public final class ResponsePresenceFilter implements io.reactivex.functions.Predicate<Object> {
    public static final ResponsePresenceFilter INSTANCE = new ResponsePresenceFilter();

    @Override
    public final boolean test(Object value) {
        WFResponse response = (WFResponse) value;
        return response.response != null;
    }
}
