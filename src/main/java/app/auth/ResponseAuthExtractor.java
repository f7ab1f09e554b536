package app.auth;

import app.network.response.SmsEnrollmentResponse;
import com.eldaza.models.responses.WFResponse;

public final class ResponseAuthExtractor implements l2.b.d0.n {
    public static final ResponseAuthExtractor INSTANCE = new ResponseAuthExtractor();

    @Override
    public final Object apply(Object value) {
        WFResponse response = (WFResponse) value;
        // A null body yields null. Any other body type throws ClassCastException.
        return (SmsEnrollmentResponse) response.response;
    }
}
