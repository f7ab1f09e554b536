/*
 * RxJava mapping function that extracts the WebAuthnChallengeResponse from a WFResponse. When
 * either the wrapper or its body is null, it throws ParsingException, so downstream operators see
 * an error instead of a null emission.
 */
package app.auth;

import d.a.n1.parsers.WebAuthnChallengeDataParser;
import com.eldaza.customer.network.response.WebAuthnChallengeResponse;
import com.eldaza.errors.wrapped.ParsingException;
import com.eldaza.models.responses.WFResponse;

public final class WebAuthnChallengeResponseMapper implements io.reactivex.functions.Function {
    public final WebAuthnChallengeDataParser parser;

    public WebAuthnChallengeResponseMapper(WebAuthnChallengeDataParser parser) {
        this.parser = parser;
    }

    @Override
    public final Object apply(Object value) throws ParsingException {
        WFResponse response = (WFResponse) value;
        WebAuthnChallengeResponse webAuthnChallengeResponse;
        // A null wrapper is folded into a null body here, so one check covers both cases.
        if (response == null) {
            webAuthnChallengeResponse = null;
        } else {
            webAuthnChallengeResponse = (WebAuthnChallengeResponse) response.response;
        }
        if (webAuthnChallengeResponse == null) {
            // The new Throwable passed as the cause carries only the stack trace captured at this
            // point.
            throw new ParsingException("WebAuthnChallengeDataParser", "Error parsing WebAuthnChallengeResponse", new Throwable());
        }
        return webAuthnChallengeResponse;
    }
}
