/*
 * Sealed fetch states, each itself an Action: a Fetch request, a Success with data, or an Error.
 */
package app.fetch.action

sealed interface FetchResult<Data> : Action {
    data class Fetch<Data, Params>(val params: Params, val fresh: Boolean) :
        FetchResult<Data>

    data class Success<Data>(val result: Data) : FetchResult<Data>
    data class Error<Data>(val error: Throwable, val optionalResult: Data?) :
        FetchResult<Data>
}
