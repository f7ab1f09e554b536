/*
 * Wraps a Single of Retrofit responses so that both upstream failures and responses outside codes
 * 200, 201 and 202 come out as errors from the categorizer. Each error is passed with the query
 * params to applyErrorMap before it is emitted.
 */
package app.network.errors

import app.creditcard.rtps.offer.ErrorFormattingKt.applyErrorMap
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import retrofit2.Response

/**
 * Maps upstream errors and responses that are not successful with code 200, 201 or 202
 * to errors from [ErrorCategorizer], infused with the query params.
 */
class ResponseErrorTransformer<T : Any>(
    private val tag: String,
    private val packageName: String,
    private val msg: String,
    private val queryParamsForInfusing: Map<String, String>
) :
    SingleTransformer<Response<T>, Response<T>> {

    override fun apply(upstream: Single<Response<T>>): SingleSource<Response<T>> {
        // Error handling comes before flatMap, so a mapped upstream error skips flatMap and is not
        // mapped a second time.
        return upstream
            .onErrorResumeNext { e: Throwable ->
                val error = ErrorCategorizer.exceptionMapper(tag, packageName, msg, e)
                applyErrorMap(error, queryParamsForInfusing)
                Single.error<Response<T>>(error)
            }
            .flatMap { response ->
                when (response.isSuccessful && (response.code() in listOf(200, 201, 202))) {
                    true -> Single.just(response)
                    false -> {
                        val error = ErrorCategorizer.mapResponse(tag, msg, response)
                        applyErrorMap(error, queryParamsForInfusing)
                        Single.error<Response<T>>(error)
                    }
                }
            }
    }
}
