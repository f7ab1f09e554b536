/*
 * Fallback reader for the config preconditions, parsed as a Precondition; its error keys keep
 * these failures apart from the config file reader's own keys.
 */
package app.config.fallback

import app.data.converter.JsonConverter
import sdk.asset.fetch.AssetFile
import sdk.asset.fetch.Precondition
import sdk.component.SdkComponent

internal class PreconditionsConfigReader(
    component: SdkComponent?,
    assetParser: JsonConverter<Precondition>,
    assetName: AssetFile
) : FallbackAssetReader<Precondition>(component, assetParser, assetName) {

    override val fileErrorKey: String = "failedToReadConfigPreconditionsFile"

    override val assetErrorKey: String = "failedToReadConfigPreconditionsAsset"
}
