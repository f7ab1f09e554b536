package sdk.config.manager

import app.asset.failure.AssetFailure
import app.asset.failure.ConfigFailure
import app.config.fallback.FallbackAssetReader
import app.data.converter.JsonConverter
import app.config.ConfigUrl
import app.config.fallback.ConfigFileReader
import app.core.analytics.AnalyticLogger
import app.core.analytics.EventType
import app.core.logError
import app.core.optionsControllerFor
import app.data.converter.ConfigFileConverter
import com.klarna.mobile.sdk.core.io.configuration.model.ConfigFile
import config.precondition.ConfigPrecondition
import sdk.asset.fetch.AssetFetcher
import sdk.asset.fetch.AssetFile
import sdk.asset.fetch.AssetLoader
import sdk.asset.fetch.Precondition
import sdk.component.SdkComponent

class ConfigManager private constructor(
    parentComponent: SdkComponent?
) : AssetFetcher<ConfigFile>(parentComponent) {

    /**
     * Returns null when no asset data loads. A failure to apply the log level is logged, and the
     * config is still returned.
     */
    override fun loadAsset(reset: Boolean): ConfigFile? {
        val config = loadAssetData(reset)?.data ?: return null
        try {
            // Every successful load overwrites the global analytics log level.
            config.configuration?.featureToggles?.analytics?.logLevel?.also {
                AnalyticLogger.logLevel = it
            }
        } catch (e: Throwable) {
            logError("Failed to update analytics logging level, exception: ${e.message}")
        }
        return config
    }

    override val assetFile: AssetFile = AssetFile.ConfigJson

    override val remoteSource: JsonConverter<ConfigFile> = ConfigFileConverter(this)

    override val localSource: FallbackAssetReader<ConfigFile> = ConfigFileReader(this, remoteSource, assetFile)

    override val fileStorage: AssetFailure<ConfigFile> = ConfigFailure(this, remoteSource, assetFile)

    override val cachedEntry: AssetLoader<Precondition> = ConfigPrecondition.create(this)

    override val request: EventType = EventType.LOADED_PERSISTED_CONFIG_SUCCESS

    override val tag: String = "failedToLoadPersistedConfig"

    override val failureMessage: String = "failedToFetchConfig"

    override val successEvent: EventType = EventType.FETCH_CONFIG_SUCCESS

    override val updateEvent: EventType = EventType.UPDATE_CONFIG_SUCCESS

    /**
     * Re-read on each access, so a changed options URL takes effect on the next fetch.
     * ALTERNATIVE_1 is the fallback.
     */
    override val configUrl: String
        get() = optionsControllerFor(this)?.resourceEndpoint?.url ?: ConfigUrl.ALTERNATIVE_1.url

    /**
     * Kotlin runs initializers in textual order. If this block moves above the property
     * declarations, loadAsset runs while those properties are still unset.
     */
    init {
        loadAsset()
    }

    companion object {

        /**
         * Shared instance field
         */
        var configManager: ConfigManager? = null

        /**
         * Creates a new instance and stores it as the shared instance if none is set yet.
         *
         * @param parent the [SdkComponent] instance.
         * @return the newly created [ConfigManager].
         */
        @Synchronized
        fun create(parent: SdkComponent?): ConfigManager {
            // A new instance, with its initial load, is always built, even when a shared one
            // exists. Only the first one created becomes shared.
            val localInstance = ConfigManager(parent)
            if (configManager == null) {
                configManager = localInstance
            }
            return localInstance
        }

        /**
         * Returns the current shared instance.
         * Creates one first in case this has not been initialized yet, and updates its parent component when one is given.
         *
         * @param config the [SdkComponent] instance.
         * @return shared instance of [ConfigManager].
         */
        fun getInstance(config: SdkComponent?): ConfigManager {
            // This check is unsynchronized. Concurrent callers may each call create, which keeps
            // only the first instance as shared.
            if (configManager == null) {
                create(config)
            }
            // A non-null argument replaces the shared instance's parent on every call; null keeps
            // the current one.
            if (config != null) {
                configManager?.parentComponent = config
            }
            return configManager!!
        }
    }
}
