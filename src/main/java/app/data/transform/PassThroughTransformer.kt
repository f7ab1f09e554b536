/*
 * Supplies a SingleTransformer that returns the upstream Single of Retrofit responses as is, with
 * no mapping of responses or errors.
 */
package app.data.transform

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import retrofit2.Response

/**
 * Passes the upstream response through unchanged.
 */
class PassThroughTransformer<T> : SingleTransformer<Response<T>, Response<T>> {

    override fun apply(upstream: Single<Response<T>>): SingleSource<Response<T>> {
        return upstream
    }
}
