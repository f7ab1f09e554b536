/*
 * Callback that reports a toggle's new on or off state.
 */
package ugc.review.prompt

interface ToggleListener {

    fun onToggled(toggled: Boolean)
}
