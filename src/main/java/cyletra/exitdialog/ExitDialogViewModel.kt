/*
 * Builds the display state of the exit dialog from string resources: a centred title, centred body
 * text, a full-width primary button and an action text link. Every piece is created once, when the
 * object is constructed. The two click handlers forward to the supplied actions. All four
 * properties are open, so a subclass can replace any of them.
 */
package cyletra.exitdialog

import android.content.res.Resources
import android.view.Gravity
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.TextColor.FontColor.DefaultLabelFontColor
import app.design.token.TextColor.FontColor.PrimaryLabelFontColor
import app.design.token.TextStyle.Size1000 as TextSize1000
import app.design.token.FontStyle.Regular as RegularFontStyle
import app.cyletra.R
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent

open class ExitDialogViewModel(
    private val resources: Resources,
    private val interactions: ExitDialogActions
) {
    /**
     * Default text style; only the text and centring are set.
     */
    open val title: TextComponent.TextViewModel = TextComponentFactory.createTextComponent().apply {
        text = resources.getString(R.string.cyletra_exit_application_dialog_title)
        layoutGravity = Gravity.CENTER
    }

    /**
     * Body text uses a spaced style with the default label colour, size 1000 and regular weight.
     */
    open val content: TextComponent.TextViewModel = TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                    fontAttributes = FontAttributes(
                            DefaultLabelFontColor,
                            TextSize1000, RegularFontStyle
                    )
            )
    ).apply {
        text = resources.getString(R.string.cyletra_exit_application_dialog_content)
        layoutGravity = Gravity.CENTER
    }

    /**
     * The primary button, labelled with the continue string, calls onCancel, which the presenter
     * turns into leaving the flow.
     */
    open val positiveButton =
        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
            0.takeIf { it != 0 }
                ?.let(::setBackgroundDrawableResDisabled)
            0.takeIf { it != 0 }
                ?.let(::setBackgroundDrawableResEnabled)
            setText(resources.getString(R.string.cyletra_continue))
            setButtonClickListener {
                interactions.onCancel()
            }
            fillParent()
        }

    /**
     * The action text, labelled with the cancel string, calls onResume, which only closes the
     * dialog.
     */
    open val negativeButton = ActionTextComponent.ActionTextViewModel(
            ActionTextStyle(
                    fontAttributes = FontAttributes(
                            ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                            ActionTextStyle.ActionTextFontSize.FontSize1000,
                            ActionTextStyle.ActionTextFontStyle.BaseRegular
                    ),
                    drawableColor = PrimaryLabelFontColor
            )
    ).apply {
        text = resources.getString(R.string.cyletra_cancel)
        setOnClick {
            interactions.onResume()
        }
    }

    /**
     * Implemented by the presenter; each method is called from one of the two click handlers.
     */
    interface ExitDialogActions {
        fun onCancel()
        fun onResume()
    }
}
