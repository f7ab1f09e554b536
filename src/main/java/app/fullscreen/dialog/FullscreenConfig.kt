/*
 * Mutable settings for a fullscreen placement: dim amount, title and optional flags.
 */
package app.fullscreen.dialog

internal class FullscreenConfig(
    var placement: String,
    var dimAmount: Float?,
    var title: String?,
    var cancelable: Boolean?,
    var fullscreen: Boolean?,
)
