/*
 * Loads the configuration precondition data through the AssetLoader base by supplying a
 * precondition converter for remote data, a reader for the fallback copy, a failure handler, and
 * the event and tag it reports, and it starts loading on construction. create always returns a
 * fresh loader but stores only the first one in the shared slot.
 */
package config.precondition

import app.asset.failure.AssetFailure as AssetErrorEvent
import app.asset.failure.ConfigPreconditionsFailure
import app.config.fallback.FallbackAssetReader
import app.config.fallback.PreconditionsConfigReader
import app.core.analytics.EventType
import app.data.converter.JsonConverter
import app.data.converter.PreconditionConverter
import sdk.asset.fetch.AssetFile
import sdk.asset.fetch.AssetLoader
import sdk.asset.fetch.Precondition
import sdk.component.SdkComponent

internal class ConfigPrecondition(parentComponent: SdkComponent) : AssetLoader<Precondition>(parentComponent) {
    override val assetFile: AssetFile
    get() = AssetFile.ConfigPreconditions
    override val remoteSource: JsonConverter<Precondition> = (PreconditionConverter(this))
    /**
     * The failure handler and the reader below both receive remoteSource, so it must be declared
     * above them.
     */
    override val fileStorage: AssetErrorEvent<Precondition> = (ConfigPreconditionsFailure(this, remoteSource, assetFile))

    override val localSource: FallbackAssetReader<Precondition> = (PreconditionsConfigReader(this, remoteSource, assetFile))

    /**
     * Fixed event and tag declared by the base; they differ per asset so its reports can be told
     * apart.
     */
    override val request: EventType
    get() = EventType.LOADED_PERSISTED_CONFIG_PRECONDITION_SUCCESS
    override val tag: String
    get() = "failedToLoadPersistedConfigPrecondition"
    companion object {
        var instance : ConfigPrecondition? = null

        /**
         * Creates a new instance, which loads at once, and keeps it as the shared instance if none
         * is set yet.
         */
        @Synchronized
        fun create(parent: SdkComponent): ConfigPrecondition {
            val localInstance = ConfigPrecondition(parent)
            if (instance == null) {
                instance = localInstance
            }
            return localInstance
        }
    }

    init {
        // Runs after the property initializers above, so the sources and failure handler are set
        // when loading begins.
        loadAsset()
    }
}
