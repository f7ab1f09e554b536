/*
 * Turns throwables into JSON diagnostics and short descriptions for the transport layer. For an
 * HttpException, toErrorInfo reads the sent request body and the response error body, parses each
 * as a JSON object and nests them under request_body and error_body. Any parse or cast failure
 * instead returns a single error_body string. Other throwables give their message, and null gives
 * an empty object. describe yields the request path and query for HTTP errors, and the message
 * otherwise.
 */
package app.errors

import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import java.io.IOException
import java.nio.charset.Charset
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Buffer
import retrofit2.HttpException
import transport.network.errors.NetworkThrowableAdapter

class ErrorJsonMapper : NetworkThrowableAdapter {

    override fun toErrorInfo(e: Throwable?): JsonObject {
        return when (e) {
            null -> JsonObject()
            !is HttpException -> JsonObject().apply { addProperty("error_body", e.localizedMessage) }
            else -> {
                val requestInfo = try {
                    // asJsonObject throws IllegalStateException when the text is valid JSON but
                    // not an object, such as an array, which sends it to the second catch.
                    JsonParser.parseString(requestBodyToString(e.response()?.raw()?.request())).asJsonObject
                } catch (ex: JsonParseException) {
                    val errorMessage = ex.localizedMessage ?: "Unable to adapt the throwable to a JsonObject. The request could not be parsed. Throwable: $e"
                    return JsonObject().apply { addProperty("error_body", errorMessage) }
                } catch (ex: IllegalStateException) {
                    val errorMessage = ex.localizedMessage ?: "Unable to adapt the throwable to a JsonObject. The cast from the JSONElement to a JsonObject failed. Throwable: $e"
                    return JsonObject().apply { addProperty("error_body", errorMessage) }
                }
                val errorBodyInfo = try {
                    // The error body is handled the same way, and it is parsed only if the request
                    // body succeeded.
                    JsonParser.parseString(readErrorBody(e.response()?.errorBody())).asJsonObject
                } catch (ex: JsonParseException) {
                    val errorMessage = ex.localizedMessage ?: "Unable to adapt the throwable to a JsonObject. The error body could not be parsed. Throwable: $e"
                    return JsonObject().apply { addProperty("error_body", errorMessage) }
                } catch (ex: IllegalStateException) {
                    val errorMessage = ex.localizedMessage
                        ?: "Unable to adapt the throwable to a JsonObject. The cast from the JSONElement to a JsonObject failed. Throwable: $e"
                    return JsonObject().apply { addProperty("error_body", errorMessage) }
                }
                return JsonObject().apply {
                    add("request_body", requestInfo)
                    add("error_body", errorBodyInfo)
                }
            }
        }
    }

    override fun describe(e: Throwable?): String = when (e) {
        is HttpException -> e.response()?.raw()?.request()?.url()?.let { "${it.encodedPath()}?${it.encodedQuery() ?: ""}" } ?: ""
        null -> ""
        else -> e.localizedMessage ?: ""
    }

    fun readErrorBody(errorBody: ResponseBody?): String {
        return try {
            errorBody?.let {
                val source = it.source()
                source.request(Long.MAX_VALUE) // Buffer the entire body.
                val buffer = source.buffer
                // Reads a clone, so the body's buffered bytes stay unconsumed and can still be
                // read elsewhere.
                buffer.clone().readString(Charset.forName("UTF-8"))
            } ?: ""
        } catch (ex: Exception) {
            return ""
        }
    }

    fun requestBodyToString(request: Request?): String = try {
        // Rebuilds the request and writes its body into a fresh Buffer to get UTF-8 text. A
        // missing request or body yields an empty string.
        request?.newBuilder()?.build()
            ?.let {
                val buffer = Buffer()
                it.body()?.writeTo(buffer)
                buffer.readUtf8()
            }
            ?: ""
    } catch (e: IOException) {
        ""
    }
}
