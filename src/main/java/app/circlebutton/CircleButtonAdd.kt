/*
 * Large circle button showing the add icon tinted with the ink shade colour; it has no
 * clicked-state icon and keeps the no-op click action.
 */
package app.circlebutton

import app.design.token.TextColor
import app.ui.drawable.DimenRes
import app.ui.drawable.DrawableIds

class CircleButtonAdd(contentDescription: String?) :
    CircleButton(
        buttonHeight = DimenRes.components_foundational_circle_button_large,
        buttonWidth = DimenRes.components_foundational_circle_button_large,
        iconResWhenNotClicked = DrawableIds.components_foundational_ic_add,
        iconColorTint = TextColor.InkShadeColor,
        contentDescription = contentDescription
    ) {
}
