/*
 * Circle button sized by a ButtonSize choice: the init block copies that size's dimension resource
 * into both height and width, and installs the given icon and click action.
 */
package app.circlebutton

import androidx.annotation.DrawableRes
import app.ui.drawable.DimenRes

class SizedCircleButton(
    @DrawableRes icon: Int,
    contentDescription: String?,
    onClickListener: () -> Unit,
    size: ButtonSize
) :
    CircleButton(contentDescription = contentDescription) {

    enum class ButtonSize(@androidx.annotation.DimenRes val resId: Int) {
        XSMALL(resId = DimenRes.components_foundational_circle_button_xsmall),
        SMALL(resId = DimenRes.components_foundational_circle_button_small),
        MEDIUM(resId = DimenRes.components_foundational_circle_button_medium),
        LARGE(resId = DimenRes.components_foundational_circle_button_large)
    }

    /**
     * Overwrites the base defaults after the CircleButton constructor has run; the clicked-state
     * icon stays 0 and the tints stay transparent.
     */
    init {
        buttonHeight = size.resId
        buttonWidth = size.resId
        iconResWhenNotClicked = icon
        this.onClickListener = onClickListener
    }
}
