/*
 * Describes an SDK controller instance and its feature as a "commonSdkController" payload.
 */
package app.bridge.payload

import app.core.component.SdkFeature

data class CommonSdkControllerPayload(
    val instanceId: String?,
    val integration: SdkFeature?
): Payload{
    override fun getType(): String {
        return "commonSdkController"
    }

    /**
     * The feature is reported by its name, or as null when no feature is set.
     */
    override fun toMap(): Map<String, String?> {
        return mapOf(
            "instanceId" to instanceId,
            "integration" to integration?.name
        )
    }
}
