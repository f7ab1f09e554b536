/*
 * Closed set of preload states, each a singleton object.
 */
package app.preload

sealed class PreloadStatus {
    object Idle : PreloadStatus()
    object Loading : PreloadStatus()
    object Success : PreloadStatus()
    object Failure : PreloadStatus()
}
