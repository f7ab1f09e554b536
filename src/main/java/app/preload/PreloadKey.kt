package app.preload

/**
 * The keys for various preload caches.
 */
enum class PreloadKey {
    /**
     * PreloadManager keys its map by name, so renaming changes keys.
     */
    SelvenorPredictiveCache1,
    SelvenorPredictiveCache2,
}
