/*
 * Handles a downloaded asset. It parses the body with the fetcher's remote parser, wraps the
 * Last-Modified header as a precondition, and compares both with what is stored to choose a
 * Status. Whatever the status, the new asset and precondition are then persisted and an update
 * event is sent. A missing body or unparsable content skips all of this. The callback runs last on
 * every path that does not throw.
 */
package sdk.asset.fetch

import app.core.logInfo
import app.core.newErrorEventBuilder
import app.core.newEventBuilder
import app.core.sendEvent
import app.util.Status
import okhttp3.Response

internal class ValidationCallback(
    private val fetcher: AssetFetcher<*>,
    private val callback: (() -> Unit)?
) : (Response?) -> Unit? {
    override fun invoke(response: Response?): Unit? {
        response?.body?.string()?.let outerLet@{ content ->
            fetcher.remoteSource.parseJson(content)?.let { parsedData ->
                val newData = AssetData(parsedData, content)
                // A missing header, or a failure in wrap, leaves the new precondition null.
                val nextPrecond = response.header("Last-Modified")?.run {
                    try { fetcher.cachedEntry?.remoteSource?.wrap(Precondition(this)) } catch (ignored: Throwable) { null }
                }
                sendEvent(fetcher, newEventBuilder(fetcher, fetcher.successEvent))
                try {
                    val cachedPrecond = fetcher.cachedEntry?.loadAssetData()
                    val existingData = fetcher.loadAssetData()
                    // AssetData is a data class, so equal needs both the parsed value and the raw
                    // text to match.
                    val equal = newData == existingData
                    val nextTime = nextPrecond?.data?.toDate()
                    val cachedTime = cachedPrecond?.data?.toDate()
                    // Examples: with a stored time of 10:00, a header time of 11:00 and changed
                    // content, the result is SUCCESS; the same time with changed content gives
                    // FAILURE; with no stored time and a header present, the result is UNCERTAIN.
                    val status = when {
                        cachedTime != null -> {
                            when {
                                nextTime == null -> {
                                    when {
                                        equal -> Status.UNCERTAIN
                                        else -> Status.FAILURE
                                    }
                                }
                                else -> {
                                    when {
                                        nextTime.after(cachedTime) -> {
                                            when {
                                                equal -> Status.UNCERTAIN
                                                else -> Status.SUCCESS
                                            }
                                        }
                                        nextTime == cachedTime -> {
                                            when {
                                                equal -> Status.SUCCESS
                                                else -> Status.FAILURE
                                            }
                                        }
                                        else -> Status.FAILURE
                                    }
                                }
                            }
                        }
                        else -> {
                            when {
                                nextTime != null -> Status.UNCERTAIN
                                else -> Status.SUCCESS
                            }
                        }
                    }
                    fetcher.handleValidationResult(status, newData, nextPrecond, existingData, cachedPrecond, equal)
                } catch (e: Throwable) {
                    // A failure here is reported only; persisting below still happens.
                    sendEvent(fetcher, newErrorEventBuilder(fetcher, "assetValidationError", "Failed to validate asset, exception: ${e.message}"))
                }
                // The new data is stored whatever the status, FAILURE included.
                fetcher.persistAsset(newData)
                fetcher.cachedEntry?.persistAsset(nextPrecond)
                logInfo(fetcher, "${fetcher.assetFile} updated to version: ${nextPrecond?.data?.lastModified ?: "unknown"}")
                sendEvent(
                    fetcher, newEventBuilder(fetcher, fetcher.updateEvent)
                        .withExtra("lastModified" to nextPrecond?.data?.lastModified))
            }
        }
        return callback?.invoke()
    }
}
