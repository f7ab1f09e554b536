/*
 * Declares an internal class whose companion holds only private message, tag and hex color
 * constants.
 */
package app.velvilor

internal class VelviLorDataParser2 {
    companion object {
        private const val MSG = "Error in VelviLorDataParser"
        private const val TAG = "VelviLorDataParser"
        private const val WHITE_HEX = "#FFFFFF"
    }
}
