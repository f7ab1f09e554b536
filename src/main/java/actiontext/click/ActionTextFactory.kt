/*
 * Builds ActionTextViewModel instances that all share one preset style: the theme's drawable color
 * plus primary-label color, size 1000 and base-regular font attributes. createDefault returns that
 * styled model unchanged. create builds the same model and then passes it, as an ActionTextHost,
 * to the caller's lambda, so anything the lambda sets is applied on top of the preset.
 */
package actiontext.click

import app.design.token.FontAttributes
import app.design.token.Theme
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.ActionTextStyle.ActionTextFontColor
import app.textcomponent.style.ActionTextStyle.ActionTextFontSize
import app.textcomponent.style.ActionTextStyle.ActionTextFontStyle
import com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel

object ActionTextFactory {
    /**
     * Creates a default ActionTextViewModel instance with the default styling attributes.
     *
     * @return A new ActionTextViewModel instance
     */
    @JvmStatic
    fun createDefault(): ActionTextViewModel = ActionTextViewModel(
        actionTextStyle = ActionTextStyle(
            drawableColor = Theme.Colors.ThemeColorProvider,
            fontAttributes = FontAttributes(
                fontColor = ActionTextFontColor.PrimaryLabel,
                fontSize = ActionTextFontSize.FontSize1000,
                fontStyle = ActionTextFontStyle.BaseRegular
            )
        )
    )

    /**
     * This style repeats the one in createDefault, so a change to the preset must be made in both
     * places to keep them matching.
     */
    @JvmStatic
    fun create(
        configure: (ActionTextHost) -> Unit
    ): ActionTextViewModel {
        // apply runs configure on the finished model and returns that same instance.
        return ActionTextViewModel(
            actionTextStyle = ActionTextStyle(
                drawableColor = Theme.Colors.ThemeColorProvider,
                fontAttributes = FontAttributes(
                    fontColor = ActionTextFontColor.PrimaryLabel,
                    fontSize = ActionTextFontSize.FontSize1000,
                    fontStyle = ActionTextFontStyle.BaseRegular
                )
            )
        ).apply(configure)
    }
}
