/*
 * Singleton RxJava function that casts its input to WFResponse and its response field to
 * SmsEnrollmentResponse, then returns that body; a wrong type at either cast throws
 * ClassCastException.
 */
package app.auth;

import app.network.response.SmsEnrollmentResponse;
import com.eldaza.models.responses.WFResponse;

public final class ResponseAuthUnwrapper implements io.reactivex.functions.Function<Object, SmsEnrollmentResponse> {
    public static final ResponseAuthUnwrapper INSTANCE = new ResponseAuthUnwrapper();

    @Override
    public final SmsEnrollmentResponse apply(Object value) {
        WFResponse response = (WFResponse) value;
        return (SmsEnrollmentResponse) response.response;
    }
}
