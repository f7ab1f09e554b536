/*
 * Extra-small circle button whose unclicked icon is a black-tinted circle background; tints,
 * clicked icon and click action keep CircleButton's defaults.
 */
package app.circlebutton

import app.ui.drawable.DimenRes
import app.ui.drawable.DrawableIds

class CircleButtonBlackCircle(contentDescription: String?) :
    CircleButton(
        iconResWhenNotClicked = DrawableIds.components_foundational_black_tint_3_circle_bg,
        buttonHeight = DimenRes.components_foundational_circle_button_xsmall,
        buttonWidth = DimenRes.components_foundational_circle_button_xsmall,
        contentDescription = contentDescription
    )
