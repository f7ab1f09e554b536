/*
 * Declares an abstract class that has only an empty companion object.
 */
package app.debugoverlay.mvp

internal abstract class DebugOverlayContract {
    companion object
}
