package app.catalog.data.models.commerce

/**
 * One encoding of a video: where it is loaded from.
 */
interface VideoSource {
    val url: String?
}
