/*
 * Turns network failures into error wrapper types. mapResponse sorts an HTTP response by status
 * code. wrapError sorts any Throwable by class, routes connectivity failures through the infuser
 * facade held in this object, and tags the result with a module name. The facade stays null until
 * setExceptionInfuserFacade is called, and every later call uses the same facade.
 */
package app.errors.network

import app.creditcard.rtps.offer.ErrorFormattingKt
import app.errors.infuse.ErrorCause
import app.errors.infuse.facade.ErrorInfuserFacade
import com.google.gson.JsonParseException
import com.eldaza.errors.AbstractErrorWrapper
import com.eldaza.errors.network.NetworkConnectionException
import com.eldaza.errors.network.NetworkException
import com.eldaza.errors.network.NoDataFoundException
import com.eldaza.errors.network.ServerException
import com.eldaza.errors.wrapped.ParsingException
import com.eldaza.errors.wrapped.UnexpectedException
import java.io.IOException
import java.net.HttpURLConnection
import java.net.ProtocolException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import retrofit2.HttpException
import retrofit2.Response

/***********
 *
 * The purpose of this class is to combine the errors coming from
 * network to eldaza-errors library types.
 *
 ****************/
object NetworkErrorMapper {

    /**
     * Shared by all callers of this singleton, and passed as is, possibly null, to each
     * connectivity mapping.
     */
    private var exceptionInfuserFacade: ErrorInfuserFacade? = null

    @JvmStatic
    fun <T> mapResponse(
        tag: String,
        msg: String,
        response: Response<T>
    ): NetworkException {
        when (response.code()) {
            // Redirects, 203, 403, 404, 405, 406 and 500 to 503 count as server errors; for
            // example a 404 returns ServerException.
            HttpURLConnection.HTTP_MOVED_PERM, HttpURLConnection.HTTP_MOVED_TEMP,
            HttpURLConnection.HTTP_NOT_MODIFIED, HttpURLConnection.HTTP_USE_PROXY,
            HttpURLConnection.HTTP_NOT_AUTHORITATIVE, HttpURLConnection.HTTP_FORBIDDEN,
            HttpURLConnection.HTTP_NOT_FOUND, HttpURLConnection.HTTP_BAD_METHOD,
            HttpURLConnection.HTTP_NOT_ACCEPTABLE, HttpURLConnection.HTTP_INTERNAL_ERROR,
            HttpURLConnection.HTTP_NOT_IMPLEMENTED, HttpURLConnection.HTTP_BAD_GATEWAY,
            HttpURLConnection.HTTP_UNAVAILABLE -> {
                return ServerException(tag, msg, response)
            }
            // 204, 205 and 206 mean missing or partial content, so they map to
            // NoDataFoundException.
            HttpURLConnection.HTTP_NO_CONTENT, HttpURLConnection.HTTP_RESET,
            HttpURLConnection.HTTP_PARTIAL -> {
                return NoDataFoundException(tag, msg, response)
            }
            else -> {
                // Every other code, such as 401 or 504, becomes NetworkConnectionException.
                return NetworkConnectionException(tag, msg, response)
            }
        }

    }

    @JvmStatic
    fun wrapError(tag: String, s: String?, msg: String, exception: Throwable): AbstractErrorWrapper {
        // Branch order matters: the timeout, unknown host, protocol and SSL cases are all
        // IOException subclasses, so they must come before the IOException branch or they would
        // lose their own handling.
        val errorWrapper: AbstractErrorWrapper = when (exception) {
            is AbstractErrorWrapper -> exception
            is HttpException -> {
                // With a null response only the exception itself is left to wrap, so it becomes a
                // connection error.
                if (exception.response() != null) {
                    mapResponse(tag, msg, exception.response() as Response<Any>)
                } else {
                    NetworkConnectionException(tag, msg, exception)
                }
            }
            is UnknownHostException -> {
                ErrorFormattingKt.applyErrorWrapperMapping(NetworkConnectionException(tag, msg, exception), exceptionInfuserFacade,
                ErrorCause.CONNECTIVITY_INFO)
            }
            is JsonParseException -> {
                ParsingException(tag, msg, exception.cause)
            }
            is SocketTimeoutException -> {
                ErrorFormattingKt.applyErrorWrapperMapping(NetworkConnectionException(tag, msg, exception), exceptionInfuserFacade,
                    ErrorCause.CONNECTIVITY_INFO)
            }

            is ProtocolException -> {
                when {
                    // A 204 or a redirect loop named in the message means no data rather than a
                    // failed connection; any other protocol error falls to the else branch.
                    exception.message != null && exception.message.toString().contains("HTTP 204")  -> {
                        NoDataFoundException(tag, msg, exception)
                    }
                    exception.message != null && exception.message.toString().contains("Too many follow-up requests") -> {
                        NoDataFoundException(tag, msg, exception)
                    }
                    else -> {
                        NetworkConnectionException(tag, msg, exception)
                    }
                }
            }
            is SSLException -> {
                ErrorFormattingKt.applyErrorWrapperMapping(NetworkConnectionException(tag, msg, exception), exceptionInfuserFacade,
                    ErrorCause.CONNECTIVITY_INFO)
            }
            is IOException -> {
                ErrorFormattingKt.applyErrorWrapperMapping(NetworkConnectionException(tag, msg, exception), exceptionInfuserFacade,
                    ErrorCause.CONNECTIVITY_INFO)
            }
            else -> {
                // The original message is folded into the text: msg Load failed with message boom
                // gives Load failed: boom, and a null message appends null.
                UnexpectedException(
                    tag,
                    StringBuilder(msg).append(": ").append(exception.message).toString(),
                    exception.cause)
            }
        }

        // Strips the package prefix, so com.eldaza.payments gives payments.
        val module = s?.replace("com.eldaza.", "") ?: ""

        // The module tag is added only when s is given; with a null s the empty string is never
        // used.
        s?.let {
            errorWrapper.addSlushData("module", module)
        }

        return errorWrapper
    }

    /**
     * The same mapping as [wrapError], under the name most callers use.
     */
    @JvmStatic
    fun exceptionMapper(tag: String, s: String?, msg: String, exception: Throwable): AbstractErrorWrapper =
        wrapError(tag, s, msg, exception)

    /**
     * Set the exception infuser facade used for network errors
     * @param exceptionInfuserFacade - The exception infuser facade
     */
    fun setExceptionInfuserFacade(exceptionInfuserFacade: ErrorInfuserFacade?) {
        this.exceptionInfuserFacade = exceptionInfuserFacade
    }

}
