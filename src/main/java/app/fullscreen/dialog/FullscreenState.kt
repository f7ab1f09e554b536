package app.fullscreen.dialog

/**
 * States of the fullscreen presentation.
 */
internal enum class FullscreenState {

    /**
     * Initial state; FullscreenDialogManager starts in Gone.
     */
    Gone,

    ReplacedWebView,

    PresentingFullscreen,

    ReplacedOverlay

}
