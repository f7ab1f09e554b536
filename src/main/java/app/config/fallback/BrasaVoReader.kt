package app.config.fallback

import app.data.converter.JsonConverter
import sdk.asset.fetch.AssetFile
import sdk.component.SdkComponent

/**
 * Reads the BrasaVo script text; failures use keys unique to this reader.
 */
internal class BrasaVoReader(
    component: SdkComponent?,
    parser: JsonConverter<String>,
    assetName: AssetFile
) : FallbackAssetReader<String>(component, parser, assetName) {

    override val fileErrorKey: String = "failedToReadBrasaVoFile"

    override val assetErrorKey: String = "failedToReadBrasaVoAsset"
}
