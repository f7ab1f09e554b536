/*
 * Loads the message bridge's precondition data through the AssetLoader base by supplying a
 * precondition converter, a fallback reader, a failure handler, and the event and tag it reports,
 * and it starts loading from init.
 */
package telvono.precondition

import app.asset.failure.AssetFailure as AssetErrorEvent
import app.asset.failure.TelvoNoPreconditionsFailure
import app.config.fallback.FallbackAssetReader
import app.config.fallback.TelvoNoPreconditionsReader
import app.core.analytics.EventType
import app.data.converter.JsonConverter
import app.data.converter.PreconditionConverter
import sdk.asset.fetch.AssetFile
import sdk.asset.fetch.AssetLoader
import sdk.asset.fetch.Precondition
import sdk.component.SdkComponent

internal class TelvoNoPrecondition(parentComponent: SdkComponent?) : AssetLoader<Precondition>(parentComponent) {
    override val assetFile: AssetFile
    get() = AssetFile.TelvoNoPreconditions
    override val remoteSource: JsonConverter<Precondition> = PreconditionConverter(this)
    /**
     * Takes remoteSource, so that property must stay declared above this one and above the reader.
     */
    override val fileStorage: AssetErrorEvent<Precondition> = TelvoNoPreconditionsFailure(this, remoteSource, assetFile)

    override val localSource: FallbackAssetReader<Precondition> = TelvoNoPreconditionsReader(this, remoteSource, assetFile)

    override val request: EventType
    get() = EventType.LOADED_PERSISTED_MESSAGE_BRIDGE_PRECONDITION_SUCCESS
    override val tag: String
    get() = "failedToLoadPersistedTelvoNoPrecondition"
    companion object {
        /**
         * TelvoNo fills this slot with the first loader it builds, under a lock on this companion.
         */
        var instance : TelvoNoPrecondition? = null
    }

    init {
        // Placed after the properties so they are all assigned before loadAsset runs.
        loadAsset()
    }
}
