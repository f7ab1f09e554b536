/*
 * Abstract class whose only content is an empty companion object.
 */
package app.ui.viewids

abstract class VideoPlayerDefaults {
    companion object {
    }
}
