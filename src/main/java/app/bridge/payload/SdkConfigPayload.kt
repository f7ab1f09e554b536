/*
 * Wraps an optional version string as a payload of type sdkConfig.
 */
package app.bridge.payload

data class SdkConfigPayload (
    private val version: String?
) : Payload {

    override fun getType(): String = "sdkConfig"

    override fun toMap() = mapOf(
        "version" to version
    )
}
