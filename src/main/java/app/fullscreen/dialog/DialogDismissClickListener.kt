package app.fullscreen.dialog

import android.view.View

/**
 * Animates the configured placement when the watched view itself is clicked.
 */
internal class DialogDismissClickListener(
    private val manager: FullscreenAnimator,
    private val view: View,
    private val params: FullscreenConfig,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Clicks on other views are ignored. A null view never triggers the animation.
        if (v?.id == view.id) {
            manager.animate(
                params.placement,
                hideSpinnerOnClose = true,
                dimAmount = params.dimAmount
            )
        }
    }

}
