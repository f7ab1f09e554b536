/*
 * Fetches the wrapper's index HTML page as a string through the AssetFetcher base by supplying a
 * string converter, a fallback reader, a failure handler, messages and event types, and it starts
 * loading as soon as it is built. Each read of configUrl resolves the remote address again from
 * the configuration's asset URLs, with a fixed default when nothing matches. A precondition loader
 * is built first and handed to the base through cachedEntry.
 */
package brasavo

import app.asset.failure.AssetFailure as AssetErrorEvent
import app.asset.failure.BrasaVoFailure
import app.config.fallback.FallbackAssetReader
import app.config.fallback.BrasaVoReader
import app.core.analytics.EventType
import app.core.getConfigManager
import app.core.getFullscreenContext
import app.data.converter.JsonConverter
import app.data.converter.StringConverter
import com.klarna.mobile.sdk.core.io.configuration.model.ConfigConstants
import com.klarna.mobile.sdk.core.io.configuration.model.config.endpoints.toUrlString
import com.klarna.mobile.sdk.core.io.configuration.model.config.findUrl
import com.klarna.mobile.sdk.core.io.configuration.model.config.findUrls
import sdk.config.manager.ConfigManager
import app.brasavo.precondition.PersistedBrasaVoPreconditionLoader
import sdk.asset.fetch.AssetFetcher
import sdk.asset.fetch.AssetFile
import sdk.asset.fetch.AssetLoader
import sdk.asset.fetch.Precondition
import sdk.component.SdkComponent

internal class BrasaVo(parentComponent: SdkComponent?) : AssetFetcher<String>(parentComponent) {

    /**
     * Locks on the PersistedBrasaVoPreconditionLoader companion so concurrent wrappers do not
     * race on its shared slot. Each wrapper still keeps its own loader; only the first one built
     * is published as the shared instance.
     */
    private var precondition = synchronized(PersistedBrasaVoPreconditionLoader) {
        val loader = PersistedBrasaVoPreconditionLoader(this)
        if (PersistedBrasaVoPreconditionLoader.instance == null) {
            PersistedBrasaVoPreconditionLoader.instance = loader
        }
        loader
    }

    override val assetFile: AssetFile
    get() = AssetFile.IndexHtml

    override val remoteSource: JsonConverter<String> = StringConverter(this)

    /**
     * The reader and the failure handler below both take remoteSource, so it has to stay declared
     * above them because Kotlin runs property initializers in order.
     */
    override val localSource: FallbackAssetReader<String> = BrasaVoReader(this, remoteSource, assetFile)

    override val configUrl: String
        get() {
            // Uses the config manager from the surrounding component when there is one, else the
            // shared manager for the parent.
            val configManager = getConfigManager() ?: ConfigManager.getInstance(parentComponent )
            val configUrls = configManager.loadAsset()?.configuration?.assets?.findUrls(
                ConfigConstants.UrlNames.Assets.BrasaVo
            )
            // Picks the URL matching the fullscreen context's alternative endpoint; if the
            // configuration, the asset entry, the match or its endpoint is missing, the built-in
            // default is returned.
            return configUrls?.urls?.findUrl(
                getFullscreenContext()?.resourceEndpoint?.alternative
            )?.endpoint?.toUrlString() ?: "https://x.klarnacdn.net/mobile-sdk/klarna-mobile-sdk-payments-wrapper-v2/v1/index.html"
        }

    override val fileStorage: AssetErrorEvent<String> = BrasaVoFailure(this, remoteSource, assetFile)

    override val failureMessage: String
    get() = "failedToFetchBrasaVo"

    override val tag: String
    get() = "failedToLoadPersistedBrasaVo"

    override val request: EventType
    get() = EventType.LOADED_PERSISTED_KP_WRAPPER_SUCCESS

    override val successEvent: EventType
    get() = EventType.FETCH_KP_WRAPPER_SUCCESS

    override val updateEvent: EventType
    get() = EventType.UPDATE_KP_WRAPPER_SUCCESS

    /**
     * Hands the loader built at construction to the base; nothing in this class reassigns it.
     */
    override val cachedEntry: AssetLoader<Precondition>
    get() = precondition

    companion object {
        var instance : BrasaVo? = null
    }

    init {
        // Sits after every property so loadAsset runs with the precondition loader, sources and
        // failure handler already assigned.
        loadAsset()
    }
}
