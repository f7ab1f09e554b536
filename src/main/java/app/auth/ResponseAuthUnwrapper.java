package app.auth;

import app.network.response.SmsEnrollmentResponse;
import com.eldaza.models.responses.WFResponse;

public final class ResponseAuthUnwrapper implements l2.b.d0.n {
    public static final ResponseAuthUnwrapper INSTANCE = new ResponseAuthUnwrapper();

    @Override
    public final Object apply(Object value) {
        WFResponse response = (WFResponse) value;
        // A null body yields null. A body of another type throws ClassCastException.
        return (SmsEnrollmentResponse) response.response;
    }
}
