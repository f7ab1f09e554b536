package app.tracking.event3

/**
 * A batch of screen events, sent with the app version.
 */
class AppEventBatch(
    private val events: List<ScreenEvent>,
    private val appVersion: String,
)
