/*
 * Reports the system, model and OS version strings as a "device" payload, each mapped unchanged
 * under its property name.
 */
package app.bridge.payload

data class DeviceInfoPayload(
    val system: String?,
    val model: String?,
    val osVersion: String?
): Payload {
    override fun toMap(): Map<String, String?> {
        return mapOf(
            "system" to system,
            "model" to model,
            "osVersion" to osVersion
        )
    }

    override fun getType(): String {
        return "device"
    }
}
