/*
 * Unwraps the WebAuthnBaseResponse body from the WFResponse wrapper, the type that
 * WebAuthnCreateGetter and WebAuthnLoginGetter load. Both the class and parse are open, so
 * subclasses can replace the unwrapping.
 */
package d.a.n1.parsers

import com.eldaza.customer.network.response.WebAuthnBaseResponse
import com.eldaza.errors.wrapped.ParsingException
import com.eldaza.models.responses.WFResponse

open class WebAuthnBaseDataParser {

    /**
     * Throws ParsingException when the response or its body is null.
     */
    @Throws(ParsingException::class)
    open fun parse(response: WFResponse<WebAuthnBaseResponse>?): WebAuthnBaseResponse =
        response?.response ?: throw ParsingException(TAG, ERROR_MSG, Throwable())

    /**
     * TAG and ERROR_MSG are the first two arguments of the ParsingException thrown by parse.
     */
    private companion object {
        const val TAG = "WebAuthnBaseDataParser"
        const val ERROR_MSG = "Error parsing WebAuthnBaseResponse"
    }
}
