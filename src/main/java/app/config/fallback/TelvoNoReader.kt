/*
 * Reads the TelvoNo text with a String parser from the stored file or bundled asset; failures use
 * keys unique to this reader.
 */
package app.config.fallback

import app.data.converter.JsonConverter
import sdk.asset.fetch.AssetFile
import sdk.component.SdkComponent

internal class TelvoNoReader(
    component: SdkComponent?,
    parser: JsonConverter<String>,
    assetName: AssetFile
) : FallbackAssetReader<String>(component, parser, assetName) {

    override val fileErrorKey: String = "failedToReadTelvoNoFile"

    override val assetErrorKey: String = "failedToReadTelvoNoAsset"
}
