/*
 * Builds the state for an action-text component from spacing, a drawable resource, a drawable
 * colour and font attributes. The constructor first wraps the font attributes in a plain text
 * ViewModelState, then nests that inside the action-text state, which becomes stateProvider. The
 * nested enums implement the FontAttributes source interfaces, so their constants can be handed to
 * FontAttributes to pick the style, colour and size this component offers.
 */
package app.textcomponent.style

import android.view.Gravity
import app.design.token.FontAttributes
import app.design.token.FontAttributes.FontColorSource
import app.design.token.FontAttributes.FontSizeSource
import app.design.token.FontAttributes.FontStyleSource
import app.design.token.FontStyle
import app.design.token.FontStyle.Bold
import app.design.token.FontStyle.Italic
import app.design.token.FontStyle.Regular
import app.design.token.SpacingStyle
import app.design.token.TextColor.FontColor
import app.design.token.TextColor.FontColor.MutedLabelFontColor
import app.design.token.TextColor.FontColor.PrimaryLabelFontColor
import app.design.token.TextColor.FontColor.WhiteLabelFontColor
import app.design.token.TextStyle
import app.design.token.TextStyle.Size1000
import app.design.token.TextStyle.Size500
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.text.TextComponent.TextViewModel.ViewModelState

/**
 * Styling for the ActionText component.
 */
open class ActionTextStyle(
    spacing: Int = SpacingStyle.CompactSpacing.spacing.value,
    drawableRes: Int = 0,
    drawableColor: FontColor,
    fontAttributes: FontAttributes<*, *, *>
) : BaseTextStyle<ActionTextComponent.ActionTextViewModel.ViewModelState>() {
    /**
     * Final, so subclasses of this open class cannot replace the state built in init; equality and
     * hash code in BaseTextStyle are based on it.
     */
    final override val stateProvider: ActionTextComponent.ActionTextViewModel.ViewModelState

    init {
        // START and CENTER_VERTICAL use separate bits, so adding them gives the same value as a
        // bitwise or.
        val viewModelState = ViewModelState(
            layoutGravity = Gravity.CENTER,
            textGravity = Gravity.START + Gravity.CENTER_VERTICAL,
            fontAttributes = fontAttributes
        )

        // spacing and drawableColor are passed by position, so they depend on the action-text
        // state keeping them first and second.
        stateProvider = ActionTextComponent.ActionTextViewModel.ViewModelState(
            spacing, drawableColor, drawableRes = drawableRes, viewModelState = viewModelState
        )
    }

    enum class ActionTextFontStyle(override val fontStyle: FontStyle) : FontStyleSource {
        BaseRegular(Regular),
        BaseBold(Bold),
        BaseItalics(Italic)
    }

    enum class ActionTextFontColor(override val fontColor: FontColor) : FontColorSource {
        PrimaryLabel(PrimaryLabelFontColor),
        MutedLabel(MutedLabelFontColor),
        WhiteLabel(WhiteLabelFontColor)
    }

    /**
     * The two sizes listed here match the small and large label sizes.
     */
    enum class ActionTextFontSize(override val fontSize: TextStyle) : FontSizeSource {
        FontSize500(Size500),
        FontSize1000(Size1000)
    }
}
