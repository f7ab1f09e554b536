/*
 * Carries a bridge action, its receiver, and optional version and endpoint strings as a
 * "bridgeMessage" payload, with toMap copying each property unchanged under its own name.
 */
package app.bridge.payload

/**
 * Only action and receiverName must be passed; the other five fields default to null, so callers
 * that omit them still get those keys in the map with null values.
 */
data class BridgeMessagePayload(
    val action: String?,
    val receiverName: String?,
    val bridgeVersion: String? = null,
    val bridgeEndpointsAnalyticEndpointStaging: String? = null,
    val bridgeEndpointsAnalyticEndpointProduction: String? = null,
    val bridgeEndpointsDeviceInfoStaging: String? = null,
    val bridgeEndpointsDeviceInfoProduction: String? = null
) : Payload {
    override fun toMap(): Map<String, String?> {
        return mapOf(
            "action" to action,
            "receiverName" to receiverName,
            "bridgeVersion" to bridgeVersion,
            "bridgeEndpointsAnalyticEndpointStaging" to bridgeEndpointsAnalyticEndpointStaging,
            "bridgeEndpointsAnalyticEndpointProduction" to bridgeEndpointsAnalyticEndpointProduction,
            "bridgeEndpointsDeviceInfoStaging" to bridgeEndpointsDeviceInfoStaging,
            "bridgeEndpointsDeviceInfoProduction" to bridgeEndpointsDeviceInfoProduction
        )
    }

    override fun getType(): String {
        return "bridgeMessage"
    }
}
