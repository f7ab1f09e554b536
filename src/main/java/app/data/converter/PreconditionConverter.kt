/*
 * Serializes Precondition objects with the shared Gson instance and parses them back, logging
 * failures rather than throwing, so callers get null on bad input.
 */
package app.data.converter

import app.core.logError
import app.util.JsonUtils
import app.util.WeakRefDelegate
import sdk.asset.fetch.AssetData
import sdk.asset.fetch.Precondition
import sdk.component.SdkComponent

internal class PreconditionConverter(
    parentComponent: SdkComponent?
) : JsonConverter<Precondition> {

    override var parentComponent: SdkComponent? by WeakRefDelegate(parentComponent)

    override fun wrap(data: Precondition): AssetData<Precondition> = AssetData(
        data = data,
        source = data.toJson()
    )

    /**
     * Returns null for a null receiver or when Gson throws; the log line includes the object's
     * toString so the failing contents can be seen.
     */
    private fun Precondition?.toJson(): String? {
        var _json: String? = null
        if (this != null) {
            try {
                _json = JsonUtils.getGson().toJson(this)
            } catch (error: Throwable) {
                logError("Failed to convert precondition to json. Error: ${error.message}.\nContents: $this")
            }
        }
        return _json
    }

    /**
     * Null json returns null without logging. Unlike the config converter, a parse error is only
     * logged, with the raw text, and no analytics event is sent.
     */
    override fun parseJson(json: String?): Precondition? {
        var _precondition: Precondition? = null
        json?.let {
            try {
                _precondition = JsonUtils.getGson().fromJson(it, Precondition::class.java)
            } catch (error: Throwable) {
                logError("Failed to convert json to precondition object. Error: ${error.message}.\nContents: $json")
            }
        }

        return _precondition
    }
}
