/*
 * Extra-small circle button with an empty circle as its unclicked icon and a check-selected icon
 * as its clicked one; tints and click action keep the defaults.
 */
package app.circlebutton

import app.ui.drawable.DimenRes
import app.ui.drawable.DrawableIds

class CircleButtonCheckSelected(contentDescription: String?) :
    CircleButton(
        iconResWhenNotClicked = DrawableIds.components_foundational_black_tint_3_empty_circle,
        iconResWhenClicked = DrawableIds.components_foundational_ic_check_selected,
        buttonHeight = DimenRes.components_foundational_circle_button_xsmall,
        buttonWidth = DimenRes.components_foundational_circle_button_xsmall,
        contentDescription = contentDescription
    )
