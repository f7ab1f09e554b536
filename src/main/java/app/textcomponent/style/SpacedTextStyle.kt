/*
 * Turns a flat list of text settings into one text ViewModelState, with some pairs of parameters
 * acting as override and fallback. Padding values are dimension resource ids. When given, the
 * nullable start and vertical padding ids take the place of the left padding and of both top and
 * bottom padding.
 */
package app.textcomponent.style

import android.view.Gravity
import app.design.homebase.R
import app.design.token.FontAttributes
import com.eldaza.component.foundational.text.TextComponent.TextViewModel.ViewModelState

/**
 * Text style with configurable gravity, background, paint flags and padding.
 */
class SpacedTextStyle @JvmOverloads constructor(
    fontAttributes: FontAttributes<*, *, *>? = null,
    gravity: Int = Gravity.START + Gravity.CENTER_VERTICAL,
    layoutGravity: Int = Gravity.START + Gravity.CENTER_VERTICAL,
    backgroundDrawableRes: Int? = null,
    paintFlags: Int = 0,
    paddingLeft: Int = R.dimen.homebase_spacing_0,
    paddingTop: Int = R.dimen.homebase_spacing_0,
    paddingRight: Int = R.dimen.homebase_spacing_0,
    paddingBottom: Int = R.dimen.components_foundational_margin_2,
    borderColor: Int = 0,
    cornerRadius: Int = 0,
    backgroundRes: Int? = null,
    /** Start and end margins of the label (dimension resource ids): taken, not applied; the text component has no margins */
    marginStartRes: Int = 0,
    marginEndRes: Int = 0,
    paddingStartRes: Int? = null,
    paddingVerticalRes: Int? = null
) : BaseTextStyle<ViewModelState>() {

    /**
     * backgroundDrawableRes wins over backgroundRes, and 0 is used when both are null; for
     * example, passing only backgroundRes makes it the drawable. paddingVerticalRes replaces both
     * top and bottom, paddingStartRes replaces only left, and right has no override.
     */
    override val stateProvider = ViewModelState(
        backgroundDrawableRes = backgroundDrawableRes ?: backgroundRes ?: 0,
        textGravity = gravity,
        layoutGravity = layoutGravity,
        fontAttributes = fontAttributes,
        paintFlag = paintFlags,
        paddingLeftRes = paddingStartRes ?: paddingLeft,
        paddingTopRes = paddingVerticalRes ?: paddingTop,
        paddingRightRes = paddingRight,
        paddingBottomRes = paddingVerticalRes ?: paddingBottom
    ).also {
        // Border colour and corner radius are set on the built state after construction, not
        // passed to its constructor.
        it.borderColor = borderColor
        it.cornerRadius = cornerRadius
    }
}
