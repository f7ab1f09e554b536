/*
 * Asset failure whose parser yields ConfigFile; it forwards all three arguments to AssetFailure
 * and reports one constant key for every instance.
 */
package app.asset.failure

import app.data.converter.JsonConverter
import com.klarna.mobile.sdk.core.io.configuration.model.ConfigFile
import sdk.asset.fetch.AssetFile
import sdk.component.SdkComponent

/**
 * Config asset failure class.
 */

internal class ConfigFailure(
    parent: SdkComponent?,
    parser: JsonConverter<ConfigFile>,
    assetName: AssetFile
) : AssetFailure<ConfigFile>(parent, parser, assetName) {
    override val failureMessage: String = "failedToUpdateConfig"
}
