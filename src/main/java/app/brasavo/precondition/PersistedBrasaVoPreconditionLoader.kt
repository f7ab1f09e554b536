package app.brasavo.precondition

import app.asset.failure.AssetFailure as AssetErrorEvent
import app.asset.failure.BrasaVoPreconditionsFailure
import app.config.fallback.FallbackAssetReader
import app.config.fallback.BrasaVoPreconditionsReader
import app.core.analytics.EventType
import app.data.converter.JsonConverter
import app.data.converter.PreconditionConverter
import sdk.asset.fetch.AssetFile
import sdk.asset.fetch.AssetLoader
import sdk.asset.fetch.Precondition
import sdk.component.SdkComponent

/**
 * Loads the index precondition asset; it is the same setup as the init-script precondition loader,
 * with different files, readers and events.
 */
internal class PersistedBrasaVoPreconditionLoader(
    parentComponent: SdkComponent
) : AssetLoader<Precondition>(parentComponent) {
    // 1. Define asset file
    override val assetFile = AssetFile.IndexPreconditions

    // 2. Define how to convert object to json and vice-versa
    override val remoteSource: JsonConverter<Precondition> = PreconditionConverter(this)

    // 3. Define how to store obtained result to persistence
    override val fileStorage: AssetErrorEvent<Precondition> =
        BrasaVoPreconditionsFailure(this, remoteSource, assetFile)

    // 4. Define getting asset from persistence with fallback to file in assets
    override val localSource: FallbackAssetReader<Precondition> =
        BrasaVoPreconditionsReader(this, remoteSource, assetFile)

    // 5. (Optional) customize logging tag
    override val tag: String = "failedToLoadPersistedBrasaVoPrecondition"

    // 6. (Optional) customize analytics
    override val request: EventType = EventType.LOADED_PERSISTED_KP_WRAPPER_PRECONDITION_SUCCESS


    /**
     * Keep this after the overrides. Initializers run in textual order, so moving it up would call
     * load() before they are assigned.
     */
    init {
        // Instantly loading persisted precondition
        loadAsset()
    }

    companion object {
        var instance: PersistedBrasaVoPreconditionLoader? = null

    }
}
