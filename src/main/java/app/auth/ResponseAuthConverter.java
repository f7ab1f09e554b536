/*
 * Singleton RxJava mapping function that casts its input to WFResponse and returns the wrapped
 * response field cast to SmsEnrollmentResponse; any other type throws ClassCastException.
 */
package app.auth;

import app.network.response.SmsEnrollmentResponse;
import com.eldaza.models.responses.WFResponse;

public final class ResponseAuthConverter implements io.reactivex.functions.Function<Object, SmsEnrollmentResponse> {
    public static final ResponseAuthConverter INSTANCE = new ResponseAuthConverter();

    @Override
    public final SmsEnrollmentResponse apply(Object value) {
        WFResponse response = (WFResponse) value;
        return (SmsEnrollmentResponse) response.response;
    }
}
