/*
 * Contract for pairing an asset value with its text form and parsing it back.
 */
package app.data.converter

import sdk.asset.fetch.AssetData
import sdk.component.SdkComponent

interface JsonConverter<T> : SdkComponent {
    fun wrap(data: T): AssetData<T>;
    fun parseJson(json: String?): T?;
}
