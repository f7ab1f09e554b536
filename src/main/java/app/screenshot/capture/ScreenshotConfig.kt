package app.screenshot.capture

/**
 * Open and empty, so anything it carries comes from subclasses.
 */
open class ScreenshotConfig
