/*
 * RxJava mapping function that returns the WebAuthnNewResponse carried by a WFResponse. It throws
 * ParsingException when the wrapper or its body is null, turning a missing body into a stream
 * error.
 */
package app.auth;

import d.a.n1.parsers.WebAuthnNewResponseDataParser;
import com.eldaza.customer.network.response.WebAuthnNewResponse;
import com.eldaza.errors.wrapped.ParsingException;
import com.eldaza.models.responses.WFResponse;

public final class WebAuthnNewDataParser implements io.reactivex.functions.Function {
    public final WebAuthnNewResponseDataParser parser;

    public WebAuthnNewDataParser(WebAuthnNewResponseDataParser parser) {
        this.parser = parser;
    }

    @Override
    public final Object apply(Object value) throws ParsingException {
        WFResponse response = (WFResponse) value;
        WebAuthnNewResponse webAuthnNewResponse;
        // Treating a null wrapper like a null body lets the single null check below reject both
        // with one exception.
        if (response == null) {
            webAuthnNewResponse = null;
        } else {
            webAuthnNewResponse = (WebAuthnNewResponse) response.response;
        }
        if (webAuthnNewResponse == null) {
            throw new ParsingException("WebAuthnNewDataParser", "Error parsing WebAuthnNewResponse", new Throwable());
        }
        return webAuthnNewResponse;
    }
}
