/*
 * Wraps one image whose source is a URL, a numeric id, or nothing, as a sealed hierarchy so a when
 * over it can be exhaustive.
 */
package app.pdp.model

data class PDPImage(
    val source: ImageSource
) {
    sealed class ImageSource {
        data class UrlSource(val url: String) : ImageSource()
        data class IdSource(val id: Long) : ImageSource()
        object EmptySource : ImageSource()
    }
}
