package app.config.fallback

import app.data.converter.JsonConverter
import sdk.asset.fetch.AssetFile
import sdk.asset.fetch.Precondition
import sdk.component.SdkComponent

/**
 * Reads the BrasaVo preconditions; its error keys keep these failures apart from the BrasaVo
 * script's.
 */
internal class BrasaVoPreconditionsReader(
    component: SdkComponent?,
    assetParser: JsonConverter<Precondition>,
    assetName: AssetFile
) : FallbackAssetReader<Precondition>(component, assetParser, assetName) {

    override val fileErrorKey: String = "failedToReadBrasaVoPreconditionsFile"

    override val assetErrorKey: String = "failedToReadBrasaVoPreconditionsAsset"
}
