/*
 * Small circle button with a filled tag icon when not clicked and a close icon when clicked;
 * createTagCloseButton sets its click action, tints and opacity.
 */
package app.circlebutton

import app.ui.drawable.DimenRes
import app.ui.drawable.DrawableIds

class CircleButtonTagClose(contentDescription: String?) :
    CircleButton(
        iconResWhenNotClicked = DrawableIds.components_foundational_ic_tag_filled,
        iconResWhenClicked = DrawableIds.components_foundational_ic_close,
        buttonHeight = DimenRes.components_foundational_circle_button_small,
        buttonWidth = DimenRes.components_foundational_circle_button_small,
        contentDescription = contentDescription
    ) {
}
