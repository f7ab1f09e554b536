/*
 * Fallback reader for the config file, yielding text for a ConfigFile parser; its failures are
 * reported under config-specific file and asset keys.
 */
package app.config.fallback

import app.data.converter.JsonConverter
import com.klarna.mobile.sdk.core.io.configuration.model.ConfigFile
import sdk.asset.fetch.AssetFile
import sdk.component.SdkComponent

internal class ConfigFileReader(
    component: SdkComponent?,
    parser: JsonConverter<ConfigFile>,
    assetName: AssetFile
) : FallbackAssetReader<ConfigFile>(component, parser, assetName) {

    override val fileErrorKey: String = "failedToReadConfigFile"

    override val assetErrorKey: String = "failedToReadConfigAsset"
}
