/*
 * Defines a large label text style whose state sets only font attributes: the default label
 * colour, size 1000 and regular weight, with every other ViewModelState field left at its default.
 * The nested enums map this style's names onto shared design tokens for style, colour and size.
 * They implement the FontAttributes source interfaces, so their constants can be passed straight
 * into FontAttributes. Only one size is listed, so this style's own enums give no way to pick
 * another size.
 */
package app.textcomponent.style

import app.design.token.FontAttributes
import app.design.token.FontAttributes.FontColorSource
import app.design.token.FontAttributes.FontSizeSource
import app.design.token.FontAttributes.FontStyleSource
import app.design.token.FontStyle
import app.design.token.FontStyle.Bold
import app.design.token.FontStyle.Italic
import app.design.token.FontStyle.Regular
import app.design.token.TextColor.FontColor
import app.design.token.TextColor.FontColor.DefaultLabelFontColor
import app.design.token.TextColor.FontColor.DisabledLabelFontColor
import app.design.token.ErrorLabelFontColor
import app.design.token.TextColor.FontColor.MutedLabelFontColor
import app.design.token.TextColor.FontColor.PrimaryLabelFontColor
import app.design.token.SaleLabelFontColor
import app.design.token.ShippingLabelFontColor
import app.design.token.SuccessLabelFontColor
import app.design.token.TextColor.FontColor.WhiteLabelFontColor
import app.design.token.TextStyle
import app.design.token.TextStyle.Size1000
import com.eldaza.component.foundational.text.TextComponent.TextViewModel.ViewModelState

/**
 * fontColor: Label
 * fontSize: FontSize1000
 * fontStyle: BaseRegular
 */
class LargeLabelStyle : BaseTextStyle<ViewModelState>() {
    /**
     * Built once per instance at construction; BaseTextStyle compares two instances through this
     * state.
     */
    override val stateProvider = ViewModelState(
        fontAttributes = FontAttributes(
            LargeLabelFontColor.Label,
            LargeLabelFontSize.FontSize1000,
            LargeLabelFontStyle.BaseRegular
        )
    )

    enum class LargeLabelFontStyle(override val fontStyle: FontStyle) : FontStyleSource {
        BaseRegular(Regular),
        BaseBold(Bold),
        BaseItalics(Italic)
    }

    /**
     * Label maps to the default label colour token, not to a token named Label; it is the colour
     * the style uses.
     */
    enum class LargeLabelFontColor(override val fontColor: FontColor) : FontColorSource {
        DisabledLabel(DisabledLabelFontColor),
        ErrorLabel(ErrorLabelFontColor),
        Label(DefaultLabelFontColor),
        MutedLabel(MutedLabelFontColor),
        PrimaryLabel(PrimaryLabelFontColor),
        SaleLabel(SaleLabelFontColor),
        ShippingLabel(ShippingLabelFontColor),
        SuccessLabel(SuccessLabelFontColor),
        WhiteLabel(WhiteLabelFontColor)
    }

    enum class LargeLabelFontSize(override val fontSize: TextStyle) : FontSizeSource {
        FontSize1000(Size1000)
    }
}
