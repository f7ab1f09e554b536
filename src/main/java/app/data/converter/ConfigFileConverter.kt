/*
 * Converts a ConfigFile to and from JSON with the shared Gson instance: wrap pairs the object with
 * its serialized text, and parseJson turns text back into an object. Both directions report
 * failures instead of throwing.
 */
package app.data.converter

import app.core.createErrorEvent
import app.core.logError
import app.core.trackEvent
import app.util.JsonUtils
import app.util.WeakRefDelegate
import com.klarna.mobile.sdk.core.io.configuration.model.ConfigFile
import sdk.asset.fetch.AssetData
import sdk.component.SdkComponent

internal class ConfigFileConverter(
    parentComponent: SdkComponent?
) : JsonConverter<ConfigFile> {

    override var parentComponent: SdkComponent? by WeakRefDelegate(parentComponent)

    override fun wrap(data: ConfigFile): AssetData<ConfigFile> = AssetData(
        data = data,
        source = data.toJson()
    )

    /**
     * A null receiver and a serialization error both yield null, so the wrapped source can be null
     * while data is set; the error is only logged.
     */
    private fun ConfigFile?.toJson(): String? {
        var _json: String? = null
        if (this != null) {
            try {
                _json = JsonUtils.getGson().toJson(this)
            } catch (error: Throwable) {
                logError("Failed to convert config-v2.json to json, error: ${error.message}")
            }
        }
        return _json
    }

    /**
     * Null input returns null without logging. A parse error is logged, also tracked as a
     * failedToParseConfig error event, and then null is returned.
     */
    override fun parseJson(json: String?): ConfigFile? {
        var _config: ConfigFile? = null

        json?.let {
            try {
                _config = JsonUtils.getGson().fromJson(it, ConfigFile::class.java)
            } catch (error: Throwable) {
                logError("Failed to parse config-v2.json, error: ${error.message}")

                trackEvent(
                    createErrorEvent(
                        name = "failedToParseConfig",
                        message = "Failed to parse config-v2.json, error: ${error.message}"
                    )
                )
            }
        }

        return _config
    }
}
