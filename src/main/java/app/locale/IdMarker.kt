/*
 * Contract for receiving a nullable image CDN URL and hash salt.
 */
package app.locale

interface IdMarker {
    fun updateImageSettings(cdnUrl: String?, imageHashSalt: String?)
}
