/*
 * Wraps the result of checking an asset file against its preconditions as a payload tagged
 * "assetValidation", whose map holds string-or-null entries keyed by field name.
 */
package app.bridge.payload

import sdk.asset.fetch.AssetFile
import sdk.asset.fetch.Precondition

data class AssetValidationPayload(
    val assetName: AssetFile,
    val newPrecondition: Precondition?,
    val cachedPrecondition: Precondition?,
    val sameContents: Boolean
) : Payload {
    /**
     * Each precondition contributes only its lastModified value, or null when that precondition is
     * absent, while sameContents always becomes "true" or "false".
     */
    override fun toMap(): Map<String, String?> {
        return mapOf(
            "assetName" to assetName.v2FileName,
            "newPrecondition" to newPrecondition?.lastModified,
            "cachedPrecondition" to cachedPrecondition?.lastModified,
            "sameContents" to sameContents.toString()
        )
    }

    override fun getType(): String {
        return "assetValidation"
    }
}
