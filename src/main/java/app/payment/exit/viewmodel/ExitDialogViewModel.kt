/*
 * Builds the exit dialog's display models once, at construction: a centered title and body text
 * from string resources, an Exit primary button and a Continue action text. Each click is
 * forwarded to the listener the caller supplies.
 */
package app.payment.exit.viewmodel

import android.content.res.Resources
import android.view.Gravity
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextStyle
import app.design.token.TextColor.FontColor.DefaultLabelFontColor
import app.design.token.TextColor.FontColor.PrimaryLabelFontColor
import app.payment.R
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent

open class ExitDialogViewModel(private val resources: Resources, private val interactions: ExitDialogViewModelListener) {
    /**
     * Text is read from resources only here, at construction, so a changed configuration needs a
     * new view model before new strings can show.
     */
    val title: TextComponent.TextViewModel = TextComponentFactory.createTextComponent(SpacedTextStyle()).also {
        it.text = resources.getString(R.string.credit_card_exit_application_dialog_title)
        it.textGravity = Gravity.CENTER
    }

    /**
     * Same spaced style as the title, but with explicit default label color, size 1000 and regular
     * weight.
     */
    val content: TextComponent.TextViewModel = TextComponentFactory.createTextComponent(
        SpacedTextStyle(
            FontAttributes(
                DefaultLabelFontColor,
                TextStyle.Size1000,
                FontStyle.Regular,
            ),
        ),
    ).also {
        it.text = resources.getString(R.string.credit_card_exit_application_dialog_content)
        it.textGravity = Gravity.CENTER
    }

    val positiveButton: ButtonComponent.ButtonViewModel.PrimaryButtonViewModel =
        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().also { button ->
            // 0 means no custom background, so both background setters are skipped
            val backgroundResId: Number = 0
            backgroundResId.takeIf { it.toInt() != 0 }?.let { drawableId ->
                button.setBackgroundDrawableResDisabled(drawableId.toInt())
            }
            backgroundResId.takeIf { it.toInt() != 0 }?.let { drawableId ->
                button.setBackgroundDrawableResEnabled(drawableId.toInt())
            }
            button.setText(resources.getString(R.string.credit_card_exit))
            // Exit is the full-width primary action. Its click calls onExit, which the presenter
            // routes to popping the back stack and dismissing.
            button.setButtonClickListener {
                interactions.onExit()
            }
            button.fillParent()
        }

    /**
     * Continue is the lighter action text in primary label color. Its click calls onContinue,
     * which only closes the dialog.
     */
    val negativeButton: ActionTextComponent.ActionTextViewModel = ActionTextComponent.ActionTextViewModel(
        actionTextStyle = ActionTextStyle(
            drawableColor = PrimaryLabelFontColor,
            fontAttributes = FontAttributes(
                ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                ActionTextStyle.ActionTextFontSize.FontSize1000,
                ActionTextStyle.ActionTextFontStyle.BaseRegular,
            ),
        ),
    ).also {
        it.setText(resources.getString(R.string.credit_card_continue_application))
        it.setClickListener {
            interactions.onContinue()
        }
    }

    /**
     * Implemented by the presenter as an anonymous object; each method maps one of the two
     * controls to an interactor action.
     */
    interface ExitDialogViewModelListener {
        fun onContinue()
        fun onExit()
    }
}
