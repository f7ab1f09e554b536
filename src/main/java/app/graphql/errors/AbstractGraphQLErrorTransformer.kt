/*
 * Turns a Retrofit Single of GraphQL responses into one that fails on transport errors, unaccepted
 * HTTP codes or GraphQL errors in an accepted body, and lets every other response through
 * unchanged. Upstream failures are wrapped by toErrorSingle. Emitted responses go through
 * mapResponse, which either passes the response on or builds an exception, hands it to
 * applyErrorMap with queryParamsForInfusing, and emits it. http206And207Override adds 206 and 207
 * to the accepted codes and stops body errors from failing the chain.
 */
package app.graphql.errors

import app.creditcard.rtps.offer.ErrorFormattingKt.applyErrorMap
import app.errors.network.NetworkErrorMapper
import app.lists.rename.logWarning
import com.eldaza.errors.wrapped.GraphQLException
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.BaseGraphQLResponse
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import logging.frontend.LogFrameworkStarter
import retrofit2.Response

/**
 * Turns upstream failures, unsuccessful responses and GraphQL errors in successful responses into errors.
 *
 */
class AbstractGraphQLErrorTransformer<T : BaseGraphQLResponse>(private val tag: String, private val packageName: String, private val msg: String, private val queryParamsForInfusing: Map<String, String>, private val http206And207Override: Boolean = false) : SingleTransformer<Response<WFResponse<T>>, Response<WFResponse<T>>> {
    override fun apply(upstream: Single<Response<WFResponse<T>>>): SingleSource<Response<WFResponse<T>>> {
        // onErrorResumeNext comes before flatMap, so only upstream failures go to toErrorSingle.
        // Exceptions raised by mapResponse are not wrapped a second time.
        return upstream
                .onErrorResumeNext { e -> toErrorSingle(e) }
                .flatMap({ response -> mapResponse(response) })
    }

    private fun toErrorSingle(e: Throwable): SingleSource<Response<WFResponse<T>>> {
        // packageName is used only here. Unaccepted responses in mapResponse are mapped without
        // it.
        val exception = NetworkErrorMapper.wrapError(tag, packageName, msg, e)
        return Single.error<Response<WFResponse<T>>>(exception)
    }

    private fun mapResponse(response: Response<WFResponse<T>>): SingleSource<Response<WFResponse<T>>> {
        /*
        * We need to handle the use case where we get HTTP 200 but there are actually GraphQLErrors
        * */
        if (response.isSuccessful && (if (http206And207Override) response.code() == 200 || response.code() == 206 || response.code() == 207 else response.code() == 200)) {
            // A null inner response gives null errors, so the response is passed through.
            val errors = response.body()!!.response?.errors
            // With the override on, takeIf always gives null, so 200, 206 and 207 pass even when
            // errors are present. With it off, an empty list also passes: code 200 with errors []
            // emits the response.
            val graphQLErrors = errors?.takeIf { it.isNotEmpty() && !http206And207Override }
            if (graphQLErrors != null) {
                val sb = StringBuilder()
                for (errorInfo in graphQLErrors) {
                    // Entries are joined with no separator, so two errors give "A = Path: …B =
                    // Path: …".
                    sb.append(errorInfo.message).append(" = Path: ").append(errorInfo.path)
                }
                LogFrameworkStarter.logWarning(TAG, sb.toString())
                // Uses the companion TAG, not the constructor tag, and sends the same joined text
                // as both strings.
                val graphQLException = GraphQLException(TAG, sb.toString(), sb.toString())
                applyErrorMap(graphQLException, queryParamsForInfusing)
                return Single.error<Response<WFResponse<T>>>(graphQLException)
            }
            return Single.just<Response<WFResponse<T>>>(response)
        } else {
            // Also reached by successful codes outside the accepted set. For example, 206 with the
            // override off is successful but not 200, so it becomes an error here.
            val error = NetworkErrorMapper.mapResponse(tag, msg, response)
            applyErrorMap(error, queryParamsForInfusing)
            return Single.error<Response<WFResponse<T>>>(error)
        }
    }

    companion object {
        private const val TAG = "AbstractGraphQLErrorTransformer"
    }
}
