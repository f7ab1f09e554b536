/*
 * Extracts a typed payload from the error body of a failed Retrofit call.
 */
package network.error

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.eldaza.models.responses.WFResponse
import retrofit2.HttpException
import java.io.IOException
import java.nio.charset.Charset

open class ErrorResponseParser(private val gson: Gson) {

    open fun <T> parseErrorBody(throwable: Throwable, type: Class<T>): T? {
        // Only an HttpException that carries an error body is parsed.
        if (throwable is HttpException && throwable.response()?.errorBody() != null) {
            try {
                @Suppress("BlockingMethodInNonBlockingContext")
                val responseJson = throwable.response()!!.errorBody()!!.source().apply { request(Long.MAX_VALUE) }.buffer.clone().readString(Charset.forName("UTF-8"))
                val response = WFResponse::class.java.cast(gson.fromJson(responseJson, WFResponse::class.java))
                // Round-trips the inner response through JSON to convert it into the caller's
                // type.
                return response?.response?.let {
                    gson.fromJson(gson.toJson(it), type)
                }
            } catch (e: JsonParseException) {
                // empty
            } catch (e: IOException) {
                // empty
            }
        }
        // Other throwables, a missing body, or JSON or IO failures all end here.
        return null
    }
}
