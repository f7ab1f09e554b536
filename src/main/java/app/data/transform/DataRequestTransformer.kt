package app.data.transform

import app.data.request.DataResponse
import com.eldaza.errors.network.NoDataFoundException
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import retrofit2.Response

/**
 * Base transformer to apply to an network observable that 1) wraps the regular network request with
 * a DataResponse and TTL header metadata.
 */
class DataRequestTransformer<OUTPUT> constructor(
    /**
     * Defaults value to return to the caller when:
     * 1. the server response does not contain a body
     * 2. a NoDataFoundException was thrown within the ErrorTranformer
     *
     * So we have a fallback behaviour where clients can define a default return value in case no data is received.
     */
    private val defaultDataIfNoDataInResponseBody: OUTPUT? = null
) : SingleTransformer<Response<OUTPUT>, DataResponse<OUTPUT>> {

    companion object {
        /**
         * The first max-age directive wins; only the decimal digits after it are captured.
         */
        private val MAX_AGE_PATTERN: Pattern = Pattern.compile("max-age=(\\d+)")
    }

    /**
     * @param responseObservable The source of the response data that the user wishes to process.
     * @return A new observable that:
     *  1. Maps the Response object to the OUTPUT type.
     *  2. Converts the response's max-age value from seconds to millis and creates a
     *     DataResponse wrapping the downloaded data.
     */
    override fun apply(responseObservable: Single<Response<OUTPUT>>): SingleSource<DataResponse<OUTPUT>> {
        var dataObservable = responseObservable.map { response ->
            val timeLeftMs = parseMaxAge(response)
            DataResponse<OUTPUT>(
                data = response.body() ?: defaultDataIfNoDataInResponseBody!!,
                timeLeftMs = timeLeftMs
            )
        }

        // Without a default, every error, NoDataFoundException included, reaches the subscriber
        // unchanged.
        if (defaultDataIfNoDataInResponseBody != null) {
            // Only NoDataFoundException is replaced; the fallback carries timeLeftMs -1, the same
            // as a response without max-age.
            dataObservable = dataObservable.onErrorResumeNext { error: Throwable ->
                when (error) {
                    is NoDataFoundException -> Single.just(
                        DataResponse(
                            data = defaultDataIfNoDataInResponseBody,
                            timeLeftMs = -1
                        )
                    )
                    else -> Single.error(error)
                }
            }
        }

        return dataObservable
    }

    /**
     * Extracts the max-age header from the Response and returns it as a long.
     * If the header does not exist, return -1.
     * @param response The Response object to extract header information from.
     */
    private fun parseMaxAge(response: Response<OUTPUT>): Long {
        // Stays -1 when the headers, the cache-control header or its max-age directive are absent.
        var maxAgeMillis: Long = -1
        val headers = response.headers()
        if (headers != null) {
            // OkHttp header lookup ignores case, so "Cache-Control" also matches.
            val cacheControl = headers.get("cache-control")
            if (cacheControl != null) {
                val maxAgeMatcher = MAX_AGE_PATTERN.matcher(cacheControl)
                if (maxAgeMatcher.find() && maxAgeMatcher.groupCount() == 1) {
                    // Example: max-age=300 gives 300000 ms. A digit run beyond the Long range
                    // makes toLong throw.
                    val maxAgeSeconds = maxAgeMatcher.group(1).toLong()
                    maxAgeMillis = TimeUnit.SECONDS.toMillis(maxAgeSeconds)
                }
            }
        }
        return maxAgeMillis
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DataRequestTransformer<*>) {
            return false
        }
        // Equality and hashCode depend only on the default value.
        return this.defaultDataIfNoDataInResponseBody == other.defaultDataIfNoDataInResponseBody
    }

    override fun hashCode(): Int = defaultDataIfNoDataInResponseBody?.hashCode() ?: 0

    override fun toString(): String = StringBuilder("DataRequestTransformer(defaultDataIfNoDataInResponseBody=")
        .append(this.defaultDataIfNoDataInResponseBody)
        .append(")")
        .toString()
}
