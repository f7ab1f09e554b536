package app.selrevik.model

/**
 * ireId defaults to an empty string. The empty companion lets extensions be declared on it.
 */
class HomepageImageData(val ireId: String = "") {
    companion object
}
