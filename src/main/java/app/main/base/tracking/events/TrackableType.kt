package app.main.base.tracking.events

/**
 * Which event names are tracked: the main names only, or the main names and the push names. The
 * provider picks the name list by ordinal, so the order matters.
 */
enum class TrackableType {
    MAIN,
    INCLUDE_PUSH
}
