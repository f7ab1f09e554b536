package app.auth;

import app.network.response.SmsEnrollmentResponse;
import com.eldaza.models.responses.WFResponse;

public final class ResponseAuthConverter implements l2.b.d0.n {
    public static final ResponseAuthConverter INSTANCE = new ResponseAuthConverter();

    @Override
    public final Object apply(Object value) {
        WFResponse response = (WFResponse) value;
        // A null body comes back as null. A mismatched type throws ClassCastException.
        return (SmsEnrollmentResponse) response.response;
    }
}
