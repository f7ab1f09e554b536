/*
 * Asset failure for a Precondition-parsed asset; it forwards the parent, parser and asset file to
 * AssetFailure and reports one fixed key per class.
 */
package app.asset.failure

import app.data.converter.JsonConverter
import sdk.asset.fetch.AssetFile
import sdk.asset.fetch.Precondition
import sdk.component.SdkComponent

/**
 * Message Bridge Preconditions asset failure class.
 */

internal class TelvoNoPreconditionsFailure(
    parent: SdkComponent?,
    assetParser: JsonConverter<Precondition>,
    assetName: AssetFile
) : AssetFailure<Precondition>(parent, assetParser, assetName) {
    override val failureMessage: String = "failedToUpdateTelvoNoPreconditions"
}
