/*
 * Packages SDK identity fields as an "sdk" payload whose map holds only nullable strings, so the
 * Boolean and the list are turned into text first.
 */
package app.bridge.payload

import app.core.formatFeatureSet

data class SdkInfoPayload (
    private val packageName: String?,
    private val version: String?,
    private val variant: String?,
    private val buildNumber: String?,
    private val integration: String?,
    private val deprecated: Boolean?,
    private val featureSet: List<String>?
) : Payload {

    override fun getType(): String = "sdk"

    override fun toMap() = mapOf(
        "packageName" to packageName,
        "version" to version,
        "variant" to variant,
        "buildNumber" to buildNumber,
        "integration" to integration,
        "deprecated" to deprecated?.toString(),
        "featureset" to featureSet?.formatFeatureSet()?.toString()
    )

}
