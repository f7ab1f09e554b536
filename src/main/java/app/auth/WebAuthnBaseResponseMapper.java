/*
 * RxJava mapping function that unwraps a WFResponse into its WebAuthnBaseResponse body. It throws
 * ParsingException when the input or its body is null, so the stream ends with that error rather
 * than a null value.
 */
package app.auth;

import d.a.n1.parsers.WebAuthnBaseDataParser;
import com.eldaza.customer.network.response.WebAuthnBaseResponse;
import com.eldaza.errors.wrapped.ParsingException;
import com.eldaza.models.responses.WFResponse;

public final class WebAuthnBaseResponseMapper implements io.reactivex.functions.Function {
    public final WebAuthnBaseDataParser parser;

    public WebAuthnBaseResponseMapper(WebAuthnBaseDataParser parser) {
        this.parser = parser;
    }

    @Override
    public final Object apply(Object value) throws ParsingException {
        WFResponse response = (WFResponse) value;
        WebAuthnBaseResponse webAuthnBaseResponse;
        // A null input and a null body meet the same check below and raise the same exception.
        if (response == null) {
            webAuthnBaseResponse = null;
        } else {
            webAuthnBaseResponse = (WebAuthnBaseResponse) response.response;
        }
        if (webAuthnBaseResponse == null) {
            throw new ParsingException("WebAuthnBaseDataParser", "Error parsing WebAuthnBaseResponse", new Throwable());
        }
        return webAuthnBaseResponse;
    }
}
