/*
 * Wraps FetchResult values into actions through the supplied factory: fetch builds a Fetch request
 * from params, while fromResult maps a Kotlin Result to Success or Error.
 */
package app.fetch.action

abstract class FetchActionFactory<Data, Params, ActionProvider : FetchAction<Data, Params>>(
    private val factory: (FetchResult<Data>) -> ActionProvider
) {
    fun fetch(params: Params, fresh: Boolean = false): ActionProvider =
        factory.invoke(FetchResult.Fetch(params, fresh))

    fun fromResult(result: Result<Data>): ActionProvider =
        if (result.isSuccess) {
            factory.invoke(FetchResult.Success(result.getOrThrow()))
        } else {
            // For a failed Result, exceptionOrNull returns its exception and getOrNull returns
            // null, so optionalResult is null here.
            val error = result.exceptionOrNull() ?: Error(result.toString())
            val optionalResult = result.getOrNull()
            factory.invoke(FetchResult.Error(error, optionalResult))
        }
}
