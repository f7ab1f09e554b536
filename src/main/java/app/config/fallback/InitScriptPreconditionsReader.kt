/*
 * Fallback reader for the init script preconditions, whose text is parsed as a Precondition;
 * failures are reported under keys distinct from other readers'.
 */
package app.config.fallback

import app.data.converter.JsonConverter
import sdk.asset.fetch.AssetFile
import sdk.asset.fetch.Precondition
import sdk.component.SdkComponent

internal class InitScriptPreconditionsReader(
    component: SdkComponent?,
    assetParser: JsonConverter<Precondition>,
    assetName: AssetFile
) : FallbackAssetReader<Precondition>(component, assetParser, assetName) {

    override val fileErrorKey: String = "failedToReadInitScriptPreconditionsFile"

    override val assetErrorKey: String = "failedToReadInitScriptPreconditionsAsset"
}
