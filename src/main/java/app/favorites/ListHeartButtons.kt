/*
 * Sets a heart icon on an image button, filled when the item is in a collection and empty
 * otherwise, using the button's own resources.
 */
package app.favorites

import androidx.appcompat.widget.AppCompatImageButton

object ListHeartButtons {

    @JvmStatic
    fun setHeartImage(button: AppCompatImageButton, isInCollections: Boolean) {
        button.setImageDrawable(
            if (isInCollections) {
                ListHeartIcons.getFilledHeartDrawable(button.resources)
            } else {
                ListHeartIcons.getEmptyHeartDrawable(button.resources)
            }
        )
    }
}
