/*
 * Unwraps the WebAuthnChallengeResponse body loaded by WebAuthnChallengeGetter from its WFResponse
 * wrapper. Both the class and parse are open, so subclasses can override it.
 */
package d.a.n1.parsers

import com.eldaza.customer.network.response.WebAuthnChallengeResponse
import com.eldaza.errors.wrapped.ParsingException
import com.eldaza.models.responses.WFResponse

open class WebAuthnChallengeDataParser {

    /**
     * Throws ParsingException when the response or its body is null.
     */
    @Throws(ParsingException::class)
    open fun parse(response: WFResponse<WebAuthnChallengeResponse>?): WebAuthnChallengeResponse =
        response?.response ?: throw ParsingException(TAG, ERROR_MSG, Throwable())

    /**
     * These constants label the ParsingException, whose cause is a new, message-less Throwable.
     */
    private companion object {
        const val TAG = "WebAuthnChallengeDataParser"
        const val ERROR_MSG = "Error parsing WebAuthnChallengeResponse"
    }
}
