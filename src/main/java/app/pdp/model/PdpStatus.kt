/*
 * The available case carries x, y and z dimensions, a master class id, a device approval flag and
 * a URL, while the unavailable case is a singleton with no data.
 */
package app.pdp.model

/**
 * Products can be either available or unavailable.
 */
sealed class PdpStatus {

    class PdpAvailable(
        val dimensions:PdpAvailable.PdpDimensions,
        val masterClassId: Int,
        val deviceApproval: Boolean,
        val url: String
    ) : PdpStatus() {
        data class PdpDimensions(val x: Float, val y: Float, val z: Float) {
            override fun toString(): String = "Dimensions(x=$x, y=$y, z=$z)"
        }
    }

    object PdpUnavailable : PdpStatus()
}
