package app.initscript.precondition

import app.asset.failure.AssetFailure as AssetErrorEvent
import app.asset.failure.InitScriptPreconditionsFailure
import app.config.fallback.FallbackAssetReader
import app.config.fallback.InitScriptPreconditionsReader
import app.core.analytics.EventType
import app.data.converter.JsonConverter
import app.data.converter.PreconditionConverter
import sdk.asset.fetch.AssetFile
import sdk.asset.fetch.AssetLoader
import sdk.asset.fetch.Precondition
import sdk.component.SdkComponent

internal class PersistedInitScriptPreconditionLoader(
    parentComponent: SdkComponent
) : AssetLoader<Precondition>(parentComponent) {
    // 1. Define asset file
    override val assetFile = AssetFile.InitPreconditions

    // 2. Define how to convert object to json and vice-versa
    override val remoteSource: JsonConverter<Precondition> = PreconditionConverter(this)

    // 3. Define how to store obtained result to persistence
    override val fileStorage: AssetErrorEvent<Precondition> =
        InitScriptPreconditionsFailure(this, remoteSource, assetFile)

    // 4. Define getting asset from persistence with fallback to file in assets
    override val localSource: FallbackAssetReader<Precondition> =
        InitScriptPreconditionsReader(this, remoteSource, assetFile)

    // 5. (Optional) customize logging tag
    override val tag: String = "failedToLoadPersistedInitScriptPrecondition"

    // 6. (Optional) customize analytics
    override val request: EventType = EventType.LOADED_PERSISTED_INIT_SCRIPT_PRECONDITION_SUCCESS


    /**
     * Keep this after the overrides. Initializers run in textual order, so load() needs them
     * assigned first.
     */
    init {
        // Instantly loading persisted precondition
        loadAsset()
    }

    companion object {
        var instance: PersistedInitScriptPreconditionLoader? = null
    }
}
