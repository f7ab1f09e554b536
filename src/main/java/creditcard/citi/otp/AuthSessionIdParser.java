/*
 * Turns a WFResponse carrying an OtpVerificationResponse into its authentication session id for an
 * RxJava chain, and fails with a ParsingException when that id is absent or empty.
 */
package creditcard.citi.otp;

import com.eldaza.errors.wrapped.ParsingException;
import com.eldaza.models.responses.WFResponse;

import java.util.Objects;

import d.a.a.a.l.otp.response.OtpVerificationResponse;
import io.reactivex.functions.Function;

public final class AuthSessionIdParser implements Function {
    public final OneTimePasswordDataParser parser;

    public AuthSessionIdParser(OneTimePasswordDataParser parser) {
        this.parser = parser;
    }

    @Override
    public Object apply(Object obj) throws ParsingException {
        OneTimePasswordDataParser parser = this.parser;
        WFResponse wFResponse = (WFResponse) obj;
        Objects.requireNonNull(parser);
        // Any level may be null. A null response, null application data or null session id leaves
        // authenticationSessionId null, and the check after these blocks then throws.
        String authenticationSessionId = null;
        if (wFResponse != null) {
            OtpVerificationResponse response = (OtpVerificationResponse) wFResponse.response;
            if (response != null) {
                OtpVerificationResponse.ResponseApplicationData applicationData = response.getApplicationData();
                if (applicationData != null) {
                    String sessionId = applicationData.getAuthenticationSessionId();
                    if (sessionId != null) {
                        // An empty id is rejected with the same message as a missing one, so
                        // callers cannot tell the two cases apart from the exception.
                        if (sessionId.length() == 0) {
                            throw new ParsingException("OneTimePasswordDataParser", "Authentication Session Id is null", new Throwable());
                        }
                        authenticationSessionId = sessionId;
                    }
                }
            }
        }
        if (authenticationSessionId == null) {
            throw new ParsingException("OneTimePasswordDataParser", "Authentication Session Id is null", new Throwable());
        }
        return authenticationSessionId;
    }
}
