/*
 * Gathers detailed hardware and display values as a "deviceData" payload, flattening every field
 * into a string map so that numeric and boolean readings travel alongside the text fields.
 */
package app.bridge.payload

/**
 * Only runningOnRooted has a default (null); every other field must be supplied, though any of
 * them may be null.
 */
data class ExtendedDeviceInfoPayload(
    val board: String?,
    val brand: String?,
    val device: String?,
    val model: String?,
    val hardware: String?,
    val manufacturer: String?,
    val version: String?,
    val density: Float?,
    val densityDpi: Int?,
    val scaledDensity: Float?,
    val xdpi: Float?,
    val ydpi: Float?,
    val heightPixels: Int?,
    val widthPixels: Int?,
    val runningOnEmulator: Boolean?,
    val runningOnRooted: Boolean? = null
): Payload {
    /**
     * Numbers and booleans go through toString, so a density of 2.75f becomes "2.75" and true
     * becomes "true"; because of the safe call, a null field stays null instead of turning into
     * the text "null".
     */
    override fun toMap(): Map<String, String?> {
        return mapOf(
            "board" to board,
            "brand" to brand,
            "device" to device,
            "model" to model,
            "hardware" to hardware,
            "manufacturer" to manufacturer,
            "version" to version,
            "density" to density?.toString(),
            "densityDpi" to densityDpi?.toString(),
            "scaledDensity" to scaledDensity?.toString(),
            "xdpi" to xdpi?.toString(),
            "ydpi" to ydpi?.toString(),
            "heightPixels" to heightPixels?.toString(),
            "widthPixels" to widthPixels?.toString(),
            "runningOnEmulator" to runningOnEmulator?.toString(),
            "runningOnRooted" to runningOnRooted?.toString()
        )
    }

    override fun getType(): String {
        return "deviceData"
    }
}
