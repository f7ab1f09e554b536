package app.image.url

/**
 * These are process-wide mutable settings, and imageNetworkDivisor must stay nonzero.
 */
object ImageSettings {

    /**
     * Divisor applied to every requested image width, to get smaller image responses.
     */
    var imageNetworkDivisor = 1

    var showImageCacheOverlay = false

    /** cdn url for images  */
    var cdnUrl = ""

    /**
     * Salt used to generate hash signatures for images.
     */
    var imageHashSalt = ""
}
