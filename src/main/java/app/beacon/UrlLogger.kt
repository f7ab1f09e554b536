package app.beacon

/**
 * Sends page-view beacons for a shop: the device once, then each url the customer opens.
 */
interface UrlLogger {
    fun logDeviceInfo()

    fun logUrl(url: String)
}
