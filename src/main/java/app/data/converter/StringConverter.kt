/*
 * Identity converter for text assets: wrap uses the string as its own source, and parseJson
 * returns its input unchanged, null included.
 */
package app.data.converter

import app.util.WeakRefDelegate
import sdk.asset.fetch.AssetData
import sdk.component.SdkComponent

internal class StringConverter(
    parentComponent: SdkComponent?
) : JsonConverter<String> {

    override var parentComponent: SdkComponent? by WeakRefDelegate(parentComponent)

    override fun wrap(data: String): AssetData<String> = AssetData(
        data = data,
        source = data
    )

    override fun parseJson(json: String?): String? {
        return json
    }
}
