package app.preload

/**
 * Responsible for a single preload request.
 */
interface PreloadRepository {
    /**
     * Unique key that identifies this repository's preload.
     */
    val preloadKey: PreloadKey

    /**
     * Begin preloading the repository's data.
     * @param transactionId The transaction ID that should be used for any outgoing requests.
     * @param onResult A callback for reporting the preload results back to the preloader.
     */
    fun preload(transactionId: String, onResult: (PreloadStatus) -> Unit)

    /**
     * Closes the repository. This will be called when the preloader is stopped.
     */
    fun close()
}
