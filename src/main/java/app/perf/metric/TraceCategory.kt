/*
 * Seven constants, each carrying a loggingName that is its own name in lower case.
 */
package app.perf.metric

enum class TraceCategory(val loggingName: String) {
    TOPMOST_VIEW_LOAD("topmost_view_load"),
    PAGE_LOAD("page_load"),
    NETWORK("network"),
    STARTUP("startup"),
    CUSTOM("custom"),
    UITEST_VIEW_LOAD("uitest_view_load"),
    IMAGE_CACHE("image_cache")
}
