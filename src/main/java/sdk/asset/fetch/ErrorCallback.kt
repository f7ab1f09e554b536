/*
 * Passes a fetch error's message to the fetcher, then runs the optional follow-up callback.
 */
package sdk.asset.fetch

internal class ErrorCallback(
    private val fetcher: AssetFetcher<*>,
    private val callback: (() -> Unit)?
) : (Throwable) -> Unit? {
    override fun invoke(throwable: Throwable): Unit? {
        fetcher.reportFetchFailure(throwable.message)
        return callback?.invoke()
    }
}
