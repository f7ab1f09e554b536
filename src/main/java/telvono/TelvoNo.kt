/*
 * Fetches the message bridge script as a string through the AssetFetcher base by supplying a
 * converter, a fallback reader, a failure handler, messages, event types and a precondition loader
 * exposed through cachedEntry. Building a bridge first builds its TelvoNoPrecondition, whose own
 * init starts loading, and then starts loading the script. The remote address is resolved again on
 * each read of configUrl and falls back to a fixed default.
 */
package telvono

import app.asset.failure.AssetFailure as AssetErrorEvent
import app.asset.failure.TelvoNoFailure
import app.config.fallback.FallbackAssetReader
import app.config.fallback.TelvoNoReader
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
import telvono.precondition.TelvoNoPrecondition
import sdk.asset.fetch.AssetFetcher
import sdk.asset.fetch.AssetFile
import sdk.asset.fetch.AssetLoader
import sdk.asset.fetch.Precondition
import sdk.component.SdkComponent

internal class TelvoNo(parentComponent: SdkComponent?) : AssetFetcher<String>(parentComponent) {

    companion object {
        var instance : TelvoNo? = null

        // Always builds a new bridge; only the first one built is kept as the shared instance
        @Synchronized
        fun getInstance(parentComponent: SdkComponent?) : TelvoNo {
            val telvoNo = TelvoNo(parentComponent)
            if (instance == null) {
                instance = telvoNo
            }
            return telvoNo
        }
    }

    /**
     * Locks on the TelvoNoPrecondition companion so concurrent bridges do not race on its
     * shared slot. Each bridge still builds and keeps its own loader; only the first one built is
     * published as the shared instance.
     */
    private var precondition = synchronized(TelvoNoPrecondition) {
        val loader = TelvoNoPrecondition(this)
        if (TelvoNoPrecondition.instance == null) {
            TelvoNoPrecondition.instance = loader
        }
        loader
    }

    override val assetFile: AssetFile
    get() = AssetFile.TelvoNoScript

    override val remoteSource: JsonConverter<String> = StringConverter(this)

    /**
     * Needs remoteSource already assigned, which is why it is declared just above, and the failure
     * handler below depends on it the same way.
     */
    override val localSource: FallbackAssetReader<String> = TelvoNoReader(this, remoteSource, assetFile)

    override val configUrl: String
        get() {
            // Prefers the config manager from the surrounding component and otherwise uses the
            // shared manager.
            val configManager = getConfigManager() ?: ConfigManager.getInstance(null)
            val configUrls = configManager.loadAsset()?.configuration?.assets?.findUrls(
                ConfigConstants.UrlNames.Assets.TelvoNo
            )
            // Among the bridge's URLs, the one matching the fullscreen context's alternative
            // endpoint wins; a null at any step, such as no context or no matching entry, yields
            // the built-in default.
            return configUrls?.urls?.findUrl(
                getFullscreenContext()?.resourceEndpoint?.alternative
            )?.endpoint?.toUrlString() ?: "https://x.klarnacdn.net/mobile-sdk/mobile-js-snippet/v1/app.min.js"
        }

    override val fileStorage: AssetErrorEvent<String> = TelvoNoFailure(this, remoteSource, assetFile)

    override val failureMessage: String
    get() = "failedToFetchTelvoNo"

    override val tag: String
    get() = "failedToLoadPersistedTelvoNo"

    override val request: EventType
    get() = EventType.LOADED_PERSISTED_MESSAGE_BRIDGE_SUCCESS

    override val successEvent: EventType
    get() = EventType.FETCH_MESSAGE_BRIDGE_SUCCESS

    override val updateEvent: EventType
    get() = EventType.UPDATE_MESSAGE_BRIDGE_SUCCESS

    /**
     * Nullable in type, but it returns the loader built at construction, which nothing here
     * reassigns.
     */
    override val cachedEntry: AssetLoader<Precondition>?
    get() = precondition

    init {
        // Declared last so loadAsset sees the precondition loader, sources and failure handler
        // already set.
        loadAsset()
    }
}
