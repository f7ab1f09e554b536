/*
 * Base settings for a circular button: clicked state, click action, icons for the unclicked and
 * clicked states, icon and background tints, base background opacity, size resources, an optional
 * animatable view and a content description. By default it is a small, transparent button whose
 * click does nothing, and only contentDescription has no default.
 */
package app.circlebutton

import app.design.token.TextColor
import app.productcard.adapters.AnimatableView
import app.ui.drawable.DimenRes

abstract class CircleButton(
    val clickedState: Boolean = false,
    var onClickListener: () -> Unit = DefaultClickAction,
    var iconResWhenNotClicked: Int = 0,
    val iconResWhenClicked: Int = 0,
    var iconColorTint: TextColor = TextColor.TransparentColor,
    var backgroundTint: TextColor = TextColor.TransparentColor,
    var backgroundTintBaseOpacity: Int = 0,
    var buttonHeight: Int = DimenRes.components_foundational_circle_button_small,
    var buttonWidth: Int = DimenRes.components_foundational_circle_button_small,
    val animatedViewContract: AnimatableView? = null,
    val contentDescription: String?
)
