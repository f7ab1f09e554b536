/*
 * Fetches and persists the init script as plain text by plugging a string converter, a failure
 * store and a fallback reader into AssetFetcher. Property initializers run in declaration order,
 * so all of them, the precondition loader included, are assigned before the init block calls
 * loadAsset. Each construction also builds a precondition loader that starts its own load.
 * configUrl picks the remote address from configuration and falls back to a fixed default.
 */
package app.initscript.load

import app.asset.failure.AssetFailure as AssetErrorEvent
import app.asset.failure.BrasaVoFailure
import app.config.fallback.FallbackAssetReader
import app.config.fallback.BrasaVoReader
import app.core.analytics.EventType
import app.core.getConfigManager as configManagerOf
import app.core.getFullscreenContext as optionsControllerOf
import app.data.converter.JsonConverter
import app.data.converter.StringConverter
import app.initscript.precondition.PersistedInitScriptPreconditionLoader
import com.klarna.mobile.sdk.core.io.configuration.model.ConfigConstants
import com.klarna.mobile.sdk.core.io.configuration.model.config.findUrl
import com.klarna.mobile.sdk.core.io.configuration.model.config.findUrls
import com.klarna.mobile.sdk.core.io.configuration.model.config.endpoints.toUrlString
import sdk.asset.fetch.AssetFetcher
import sdk.asset.fetch.AssetFile
import sdk.asset.fetch.AssetLoader
import sdk.asset.fetch.Precondition
import sdk.component.SdkComponent
import sdk.config.manager.ConfigManager

internal class PersistedInitScriptLoader(
    parentComponent: SdkComponent
) : AssetFetcher<String>(parentComponent) {
    // 1. Define asset file
    override val assetFile = AssetFile.WrapperInitScript

    // 2. Define how to convert object to json and vice-versa
    override val remoteSource: JsonConverter<String> = StringConverter(this)

    // 3. Define how to store obtained result to persistence
    override val fileStorage: AssetErrorEvent<String> =
        BrasaVoFailure(this, remoteSource, assetFile)

    // 4. Define getting asset from persistence with fallback to file in assets
    override val localSource: FallbackAssetReader<String> =
        BrasaVoReader(this, remoteSource, assetFile)

    // 5. (Optional) customize logging tag
    override val tag: String = "failedToLoadPersistedInitScript"
    override val failureMessage: String = "failedToFetchInitScript"

    // 6. (Optional) customize analytics
    override val request: EventType = EventType.LOADED_PERSISTED_INIT_SCRIPT_SUCCESS
    override val successEvent: EventType = EventType.FETCH_INIT_SCRIPT_SUCCESS
    override val updateEvent: EventType = EventType.UPDATE_INIT_SCRIPT_SUCCESS

    // 7. Precondition loader; the first created one is kept as the shared instance
    override val cachedEntry: AssetLoader<Precondition> = run {
        // Locks on the precondition loader's companion so that concurrent constructions agree on
        // which loader becomes the shared instance. A new precondition loader is still created and
        // used here every time; only the first one is published.
        synchronized(PersistedInitScriptPreconditionLoader) {
            val target = PersistedInitScriptPreconditionLoader(this)
            if (PersistedInitScriptPreconditionLoader.instance == null) {
                PersistedInitScriptPreconditionLoader.instance = target
            }
            target
        }
    }

    /**
     * Must stay below the property declarations: moving it above them would run loadAsset before
     * those fields are assigned.
     */
    init {
        // Instantly loading persisted init script
        loadAsset()
    }

    /**
     * On each read, the config manager is asked for the init-script URL list;
     * ConfigManager.getInstance(null) is used when none is available. The entry matching the
     * fullscreen context's alternative resource endpoint is picked and returned. A null at any
     * step falls through to the default below.
     */
    override val configUrl: String
        get() {
            (configManagerOf() ?: ConfigManager.getInstance(null))
                .loadAsset()
                ?.configuration
                ?.assets
                ?.findUrls(ConfigConstants.UrlNames.Assets.InitScript)
                ?.urls
                ?.findUrl(optionsControllerOf()?.resourceEndpoint?.alternative)
                ?.endpoint
                ?.toUrlString()
                ?.let {
                    return it
                }

            return "https://x.klarnacdn.net/mobile-sdk/wrapper-init-script/v1/script/WrapperInitScript.js"
        }

    companion object {
        var instance: PersistedInitScriptLoader? = null

        /**
         * Under the companion lock, every call constructs a new loader, which starts loading at
         * once, and returns it. instance keeps only the first loader created.
         */
        @Synchronized
        fun getInstance(parentComponent: SdkComponent): PersistedInitScriptLoader {
            val target = PersistedInitScriptLoader(parentComponent)
            if (instance == null) {
                instance = target
            }
            return target
        }
    }
}
