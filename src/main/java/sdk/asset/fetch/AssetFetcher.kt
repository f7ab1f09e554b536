/*
 * Base for loaders that refresh a stored asset from a remote URL. fetchAsset may first copy newer
 * bundled files over the stored asset and its precondition and reload them. It then sends a GET
 * request, conditional when a cached precondition loads, on the IO dispatcher, and reports the
 * outcome through events and the optional callback. handleValidationResult maps a validation
 * status to an event carrying both preconditions.
 */
package sdk.asset.fetch

import app.bridge.payload.AssetValidationPayload
import app.config.AppContext
import app.config.assetcopy.AssetFileCopier
import app.core.analytics.EventType
import app.core.createEvent
import app.core.createNamedEvent
import app.core.logError
import app.core.logInfo
import app.core.sendEvent
import app.util.Result
import app.util.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Request
import okhttp3.Response
import sdk.component.SdkComponent
import sdk.network.HttpClientHolder

/**
 * Subclasses provide the asset file, the event names and the URL; T is the parsed asset type.
 */
abstract class AssetFetcher<T : Any>(parentComponent: SdkComponent?) : AssetLoader<T>(parentComponent) {

    /**
     * Name of the event sent when fetching the asset from remote fails.
     */
    abstract val failureMessage: String

    /**
     * Event sent when the asset was fetched successfully.
     */
    abstract val successEvent: EventType

    /**
     * Loader of the precondition sent along with the fetch request.
     */
    abstract val cachedEntry: AssetLoader<Precondition>?

    /**
     * Event sent when the asset was updated.
     */
    abstract val updateEvent: EventType

    /**
     * URL the asset is fetched from.
     */
    abstract val configUrl: String

    /**
     * Obtained from HttpClientHolder on first use, then reused by every later fetch of this
     * instance.
     */
    private val clientLazy by lazy { HttpClientHolder.getClient() }

    /**
     * The event takes its name from failureMessage; a null errorMessage is written into the text
     * as "null".
     */
    internal fun reportFetchFailure(errorMessage: String?) {
        sendEvent(
            createNamedEvent(
                failureMessage,
                "Failed to fetch ${assetFile.fileName} from remote, error: $errorMessage"
            )
        )
    }

    /**
     * Attempts to fetch the asset from the remote server
     */
    fun fetchAsset(onFetchComplete: (() -> Unit)? = null) {
        // Any throwable from the bundled-asset copy is swallowed, so a failed copy never stops the
        // remote fetch; without an application context the copy is skipped.
        try {
            // Copy the bundled asset files over the stored ones when they are newer, then reload
            AppContext.application?.applicationContext?.takeIf { context ->
                AssetFileCopier.isAssetNewer(this, context, cachedEntry?.assetFile)
            }?.also {
                // Both the asset and its precondition file are copied, so the If-Modified-Since
                // value below matches the copied asset.
                AssetFileCopier.copyAssetToFile(it, assetFile)
                AssetFileCopier.copyAssetToFile(it, cachedEntry?.assetFile)
                // Reloads with reset set to true, so the copied files are parsed instead of
                // whatever was held before.
                loadAsset(true)
            }
        } catch (ignored: Throwable) {}
        // Building fails on a malformed configUrl; the error is logged and request becomes null.
        val request = runCatching {
            Request.Builder().apply {
                url(configUrl)
                get()
                // Without a loadable precondition the GET is unconditional, so the server sends
                // the full asset.
                cachedEntry?.loadAsset()?.also {
                    header("If-Modified-Since", it.lastModified)
                }
            }.build()
        }.also {
            it.exceptionOrNull()?.also {
                logError("Failed to create a network request to fetch asset, message: ${it.message}")
            }
        }.getOrNull()
        // Runs on the IO coroutine, and each path through it ends by invoking onFetchComplete.
        val onResult: (Result<Throwable, Response?>) -> Unit = { result ->
            try {
                result.fold(
                    valueOp = { response ->
                        if (response != null) {
                            // Only a 200 response arrives non-null, so a 304 or an error code
                            // sends no success event.
                            sendEvent(createEvent(successEvent))
                        }
                        onFetchComplete?.invoke()
                    },
                    errorOp = { error ->
                        reportFetchFailure(error.message)
                        onFetchComplete?.invoke()
                    }
                )
            } catch (exception: Throwable) {
                // Exceptions thrown while sending events or running the callback are reported as a
                // fetch failure.
                reportFetchFailure(exception.message)
                onFetchComplete?.invoke()
            }
        }
        // When no request could be built, nothing is launched and onFetchComplete is not invoked.
        if (request != null) {
            // execute blocks until the response arrives, hence the IO dispatcher.
            launch(Dispatchers.IO) {
                try {
                    // use closes the response once the status code has been handled.
                    clientLazy.newCall(request).execute().use { response ->
                        when (response.code()) {
                            200 -> onResult(Result.Value(response))
                            304 -> {
                                logInfo("$assetFile already up to date")
                                onResult(Result.Value(null))
                            }
                            else -> onResult(Result.Value(null))
                        }
                    }
                } catch (exception: Throwable) {
                    // Only thrown exceptions, such as network errors, reach the failure event.
                    onResult(Result.Error(exception))
                }
            }
        }
    }


    fun handleValidationResult(
        status: Status,
        localConfig: AssetData<T>?,
        preconditioning: AssetData<Precondition>?,
        cachedConfig: AssetData<T>?,
        cachePrecondition: AssetData<Precondition>?,
        sameConfig: Boolean
    ) {
        // SUCCESS and UNCERTAIN use typed events, while FAILURE uses a named event with no
        // message.
        val event = when (status) {
            Status.SUCCESS -> createEvent(EventType.ASSET_VALIDATION_SUCCESS)
            Status.UNCERTAIN -> createEvent(EventType.ASSET_VALIDATION_UNCERTAIN)
            Status.FAILURE -> createNamedEvent("assetValidationFailure", null)
        }
        // The payload uses the asset file, the data of both preconditions and sameConfig.
        event.addPayload(
            AssetValidationPayload(
                assetFile,
                preconditioning?.data,
                cachePrecondition?.data,
                sameConfig
            )
        )
        sendEvent(event)
    }

    companion object {

        const val DEFAULT_FLAGS = 0
    }
}
