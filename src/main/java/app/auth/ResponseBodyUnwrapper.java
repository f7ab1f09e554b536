/*
 * Singleton RxJava map function that returns the body of a WFResponse as SmsEnrollmentResponse;
 * place a non-null filter upstream, because a null body is passed straight through.
 */
package app.auth;

import app.network.response.SmsEnrollmentResponse;
import com.eldaza.models.responses.WFResponse;

public final class ResponseBodyUnwrapper implements io.reactivex.functions.Function<Object, SmsEnrollmentResponse> {
    public static final ResponseBodyUnwrapper INSTANCE = new ResponseBodyUnwrapper();

    @Override
    public final SmsEnrollmentResponse apply(Object value) {
        WFResponse response = (WFResponse) value;
        return (SmsEnrollmentResponse) response.response;
    }
}
