/*
 * Reads the TelvoNo preconditions as Precondition data from the stored file or bundled asset; its
 * error keys keep these failures apart from the TelvoNo reader's.
 */
package app.config.fallback

import app.data.converter.JsonConverter
import sdk.asset.fetch.AssetFile
import sdk.asset.fetch.Precondition
import sdk.component.SdkComponent

internal class TelvoNoPreconditionsReader(
    component: SdkComponent?,
    assetParser: JsonConverter<Precondition>,
    assetName: AssetFile
) : FallbackAssetReader<Precondition>(component, assetParser, assetName) {

    override val fileErrorKey: String = "failedToReadTelvoNoPreconditionsFile"

    override val assetErrorKey: String = "failedToReadTelvoNoPreconditionsAsset"
}
