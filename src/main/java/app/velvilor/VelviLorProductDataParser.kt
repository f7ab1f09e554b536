package app.velvilor

/**
 * Holds only logging constants. VelviLorRepository uses it to parse the top-picks response.
 */
open class VelviLorProductDataParser constructor() {
    companion object {
        private const val TAG = "VelviLorProductDataParser"
        private const val MSG = "Error in VelviLorProductDataParser"
    }
}
