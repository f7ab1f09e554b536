package app.encryption.request

import creditcard.application.api.ApiMethodMarker
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import retrofit2.Invocation

/**
 * OkHttp Interceptor that automatically encrypts JSON request bodies for API requests
 * 暗号化したい Body を持つ API にのみ動作する
 */
internal class EncryptionInterceptor(
    private val encryptionStore: EncryptionStore,
) : Interceptor {

    companion object {
        private const val CONTENT_TYPE_JSON = "application/json; charset=utf-8"
    }

    private val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

    /**
     * @param chain The Interceptor Chain
     * @return Return the intercepted response
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // Check whether encryption should be adopted with the use of reflection
        // In case the method isn't annotated with the [ApiMethodMarker], return original request.
        if (originalRequest.tag(Invocation::class.java)?.method()?.getAnnotation(ApiMethodMarker::class.java) == null ) {
            return chain.proceed(originalRequest)
        }

        // The body is copied into a buffer so it can be read as text. A missing body becomes an
        // empty string, which parses to JsonNull and makes asJsonObject throw.
        val body = originalRequest.body()?.let { requestBody ->
            val buffer = Buffer()
            requestBody.writeTo(buffer)
            buffer.readUtf8()
        } ?: ""

        // Retrieve the JSON string from "applicationData"
        val jsonObject = JsonParser.parseString(body)
        // Only the applicationData member is encrypted. It is re-serialized by Gson rather than
        // taken from the original bytes, and other top-level fields are not carried into the new
        // body.
        val applicationDataJsonString = jsonObject.asJsonObject["applicationData"].toString()

        // Prepare the parameter to generate EncryptedRequest
        val publicKey = encryptionStore.getPublicKey()
        // encrypt throws when the application key or client private key has not been stored, so
        // the request fails before proceed is called.
        val encryptedApplicationData = encryptionStore.encrypt(applicationDataJsonString)

        // Generate the EncryptedRequest
        val encryptedRequest = EncryptedRequest(publicKey, encryptedApplicationData)

        // Convert the EncryptedRequest into JSON string using GSON
        val encryptedJsonString = gson.toJson(encryptedRequest)

        // Generate the updated request with the provided encrypted RequestBody
        val updatedRequest = getUpdatedRequest(originalRequest, createEncryptedRequestBody(encryptedJsonString))

        return chain.proceed(updatedRequest)
    }

    /**
     * Wraps the serialized [EncryptedRequest] into a JSON [RequestBody].
     *
     * @return the JSON request body
     */
    private fun createEncryptedRequestBody(encrytedApplicationData: String): RequestBody {
        return RequestBody.create(MediaType.get(CONTENT_TYPE_JSON), encrytedApplicationData)
    }

    /**
     * Generate a new Request object with the use of [Request.Builder]
     *
     * @param request The original request sent to [intercept] by the OkHttpClient
     * @param encryptedBody The encrypted RequestBody that contains the encrypted applicationData
     *
     * @return the updated request with original method, url, headers and the new encrypted body
     */
    private fun getUpdatedRequest(request: Request, encryptedBody: RequestBody): Request {
        // The rebuilt request keeps the method, URL and headers but not the original tags, so
        // later interceptors no longer see the Invocation tag.
        return Request.Builder()
            .method(request.method(), encryptedBody)
            .url(request.url())
            .headers(request.headers())
            .build()
    }
}
