/*
 * Asset failure for a String-parsed asset; it passes its arguments to AssetFailure unchanged and
 * reports a fixed failure key.
 */
package app.asset.failure

import app.data.converter.JsonConverter
import sdk.asset.fetch.AssetFile
import sdk.component.SdkComponent

/**
 * [BrasaVoFailure] asset failure class.
 */

internal class BrasaVoFailure(
    parent: SdkComponent?,
    parser: JsonConverter<String>,
    assetName: AssetFile
) : AssetFailure<String>(parent, parser, assetName) {
    override val failureMessage: String = "failedToUpdateBrasaVo"
}
