// Stand-in for Apollo 2's Rx2 bridge (apollo-rx2-support, not served from the registry), written for this project
// from the app's calls (ExperienceQueryLoader's rxQuery): the query is run through apollo-runtime's own call,
// enqueued, and its callback feeds an Observable that emits the response and completes, or fails.
package com.apollographql.apollo.rx2

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import io.reactivex.Observable

object Rx2Apollo {
    @JvmStatic
    fun <T> from(call: ApolloCall<T>): Observable<Response<T>> = Observable.create { emitter ->
        val clone = call.clone()
        emitter.setCancellable { clone.cancel() }
        clone.enqueue(object : ApolloCall.Callback<T>() {
            override fun onResponse(response: Response<T>) {
                if (!emitter.isDisposed) emitter.onNext(response)
            }

            override fun onFailure(e: ApolloException) {
                if (!emitter.isDisposed) emitter.tryOnError(e)
            }

            override fun onStatusEvent(event: ApolloCall.StatusEvent) {
                if (event == ApolloCall.StatusEvent.COMPLETED && !emitter.isDisposed) emitter.onComplete()
            }
        })
    }
}

fun <D : Operation.Data, T, V : Operation.Variables> ApolloClient.rxQuery(query: Query<D, T, V>): Observable<Response<T>> =
    Rx2Apollo.from(query(query))
