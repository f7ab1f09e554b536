/*
 * Singleton RxJava map function returning the SmsEnrollmentResponse wrapped in a WFResponse;
 * SchedulerTransformer runs it after ResponseContentFilter, so a null body never reaches it.
 */
package app.auth;

import app.network.response.SmsEnrollmentResponse;
import com.eldaza.models.responses.WFResponse;

public final class ResponseAuthExtractor implements io.reactivex.functions.Function<Object, SmsEnrollmentResponse> {
    public static final ResponseAuthExtractor INSTANCE = new ResponseAuthExtractor();

    @Override
    public final SmsEnrollmentResponse apply(Object value) {
        WFResponse response = (WFResponse) value;
        return (SmsEnrollmentResponse) response.response;
    }
}
