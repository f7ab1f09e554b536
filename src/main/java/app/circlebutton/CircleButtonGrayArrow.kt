package app.circlebutton

import app.design.token.TextColor
import app.ui.drawable.DimenRes
import app.ui.drawable.DrawableIds

/**
 * A circle button that's a gray arrow
 *
 * see the factory [CircleButtonFactory.createGrayArrowButton]
 */
class CircleButtonGrayArrow(contentDescription: String?) :
    CircleButton(
        buttonHeight = DimenRes.components_foundational_circle_button_small,
        buttonWidth = DimenRes.components_foundational_circle_button_small,
        iconColorTint = TextColor.InkTintColor,
        iconResWhenNotClicked = DrawableIds.components_foundational_ic_ar_gray,
        contentDescription = contentDescription
    )
