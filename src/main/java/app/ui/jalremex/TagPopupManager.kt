/*
 * Holds a card's tag buttons and the popup currently shown for them. updateButtonContent walks the
 * buttons and, for each whose view model reports isClicked, calls onClick with the popup's content
 * view. Equality and hash code depend only on the button list, not on the popup.
 */
package app.ui.jalremex

import android.widget.PopupWindow
import com.eldaza.component.foundational.circleimagebutton.CircleImageButtonComponent

class TagPopupManager {
    var buttons: List<ButtonTagDataModel> = mutableListOf()
    var popupWindow: PopupWindow? = null

    fun updateButtonContent() {
        for (button in buttons) {
            (button.circleButton.componentViewModel as CircleImageButtonComponent.CircleImageButtonViewModel).apply {
                if (this.isClicked) {
                    // Requires popupWindow to be set; the !! throws when it is null.
                    onClick(popupWindow!!.contentView)
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean =
        other is TagPopupManager && other.buttons == buttons

    override fun hashCode(): Int = buttons.hashCode() * 31
}
