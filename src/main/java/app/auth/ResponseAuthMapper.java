/*
 * Singleton RxJava function that unwraps a WFResponse into its SmsEnrollmentResponse body by
 * casting both. A null body comes back as null, which RxJava's map rejects.
 */
package app.auth;

import app.network.response.SmsEnrollmentResponse;
import com.eldaza.models.responses.WFResponse;

public final class ResponseAuthMapper implements io.reactivex.functions.Function<Object, SmsEnrollmentResponse> {
    public static final ResponseAuthMapper INSTANCE = new ResponseAuthMapper();

    @Override
    public final SmsEnrollmentResponse apply(Object value) {
        WFResponse response = (WFResponse) value;
        return (SmsEnrollmentResponse) response.response;
    }
}
