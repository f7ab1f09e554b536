package app.fresco.monitor

/**
 * The value string is sent as the fetchType tag on each fetch metric.
 */
enum class ImageFetchType(val value: String) {
    // from memory cache
    MEMORY_CACHE("ImageFetchMemoryCache"),

    // from disk cache
    DISK_CACHE("ImageFetchDiskCache"),

    // from server (e.g. network request)
    SERVER("ImageFetchServer"),

    // local resource
    LOCAL("ImageFetchLocal"),

    // cancelled
    CANCELLED("ImageFetchCancelled"),

    UNKNOWN("Unknown")
}
