package app.data.transform

import app.creditcard.rtps.offer.ErrorFormattingKt.applyErrorMap
import app.errors.network.NetworkErrorMapper
import java.net.HttpURLConnection
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import retrofit2.Response

/**
 * The ErrorCategorizingTransformer applies the network error mapping to the error to represent
 * errors in a uniqueue predictable manner.
 *
 */
class ErrorCategorizingTransformer<T>(
    private val tag: String,
    private val packageName: String,
    private val msg: String,
    private val queryParamsForInfusing: Map<String, String>
) : SingleTransformer<Response<T>, Response<T>> {

    /**
     * @param upstream The source of the response data that the user wishes to process.
     * @return A new Single that catches exceptions and tags them with a tag, packageName, msg,
     *         and exception.
     */
    override fun apply(upstream: Single<Response<T>>): SingleSource<Response<T>> =
        upstream
            .onErrorResumeNext { error: Throwable ->
                val errorException = NetworkErrorMapper.wrapError(tag, packageName, msg, error)
                // Placed before flatMap, so only upstream failures go through wrapError; errors
                // raised below bypass it.
                applyErrorMap(errorException, queryParamsForInfusing)
                Single.error(errorException)
            }
            .flatMap { response ->
                when (response.isSuccessful &&
                    response.code() == HttpURLConnection.HTTP_OK) {
                    // Only exactly 200 passes; other 2xx codes such as 204 also become errors.
                    true -> Single.just(response)
                    else -> {
                        // Both error paths apply the same query-param map before the error is
                        // emitted.
                        val error = NetworkErrorMapper.mapResponse(tag, msg, response)
                        applyErrorMap(error, queryParamsForInfusing)
                        Single.error(error)
                    }
                }
            }
}
