/*
 * Declares an internal class whose companion holds only private message and tag string constants.
 */
package app.velvilor

internal class VelviLorEventDataParser2 {
    companion object {
        private const val MSG = "Error in VelviLorEventDataParser"
        private const val TAG = "VelviLorEventDataParser"
    }
}
