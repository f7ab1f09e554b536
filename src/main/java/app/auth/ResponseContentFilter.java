/*
 * Singleton RxJava predicate, used by SchedulerTransformer, that passes a WFResponse only when its
 * response body is non-null.
 */
package app.auth;

import com.eldaza.models.responses.WFResponse;

public final class ResponseContentFilter implements io.reactivex.functions.Predicate<Object> {
    public static final ResponseContentFilter INSTANCE = new ResponseContentFilter();

    @Override
    public final boolean test(Object value) {
        WFResponse response = (WFResponse) value;
        return response.response != null;
    }
}
