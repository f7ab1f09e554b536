package app.databinding18

import android.view.ViewGroup

/**
 * [SurpriseBackgroundController] uses a [SurpriseBackgroundView] to show a background celebration to the user
 */

class SurpriseBackgroundController(backgroundView: ViewGroup, fallingItems: Int) {

    private lateinit var surpriseAndDelightBackground: SurpriseBackgroundView

    init {
        // Without a context the lateinit stays unset, and startSurprise would then throw.
        if (backgroundView.context != null) {
            val surpriseAndDelightBackground =
                SurpriseBackgroundView(backgroundView.context)
            surpriseAndDelightBackground.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            // Must be set before populateItems, which uses it as each item's background.
            surpriseAndDelightBackground.fallingItems = fallingItems
            // Added last with MATCH_PARENT, so it covers the parent above the earlier children.
            backgroundView.addView(surpriseAndDelightBackground)
            surpriseAndDelightBackground.populateItems()
            this.surpriseAndDelightBackground = surpriseAndDelightBackground
        }
    }

    /**
     * This method sets the surpriseAndDelightBackground as visible which will start the animation of the items that are immersed in the surpriseAndDelightBackground
     */
    fun startSurprise() {
        surpriseAndDelightBackground.letItSurprise = true
        surpriseAndDelightBackground.invalidate()
    }
}
