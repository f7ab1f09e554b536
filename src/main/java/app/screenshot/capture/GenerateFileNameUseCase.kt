/*
 * Empty class; ScreenshotManager takes an instance in its constructor.
 */
package app.screenshot.capture

class GenerateFileNameUseCase
