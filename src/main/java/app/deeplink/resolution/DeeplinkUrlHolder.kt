/*
 * Holds a url that outside code may read but not assign.
 */
package app.deeplink.resolution

class DeeplinkUrlHolder {
    var url: String? = null
        private set
}
