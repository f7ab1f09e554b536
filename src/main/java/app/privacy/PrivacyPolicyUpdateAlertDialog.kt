/*
 * Shows the privacy-policy update alert as an AppCompatDialog in the DialogsEldazaAlert style. The
 * title, message, two button labels and the click listener all come in through the constructor.
 * onCreate inflates a fixed layout and finds four views by id. For each view it builds a styled
 * view model, sets its text and attaches it. The first action reports onConfirmClicked and the
 * second reports onDetailsClicked. Nothing here dismisses the dialog on click, so the listener has
 * to.
 */
package app.privacy

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialog
import app.component.foundational.text.TextComponentFactory
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.ActionTextStyle.ActionTextFontColor
import app.textcomponent.style.ActionTextStyle.ActionTextFontSize
import app.textcomponent.style.SpacedTextStyle
import app.textcomponent.style.ActionTextStyle.ActionTextFontStyle
import app.design.token.TextStyle
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.text.TextComponent

class PrivacyPolicyUpdateAlertDialog(
    context: Context,
    private val dialogTitle: String,
    private val dialogMessage: String,
    private val okTitle: String,
    private val cancelTitle: String,
    private val action: PolicyAlertListener
) : AppCompatDialog(context, R.style.DialogsEldazaAlert) {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must hold title_text, message_text, action1_text and action2_text with these
        // view types, because each lookup below uses !! and throws if its view is missing.
        this.setContentView(R.layout.privacy_policy_policy_update_alert)

        val titleText: TextComponent = findViewById<TextComponent>(R.id.title_text)!!
        // The title takes the factory's default text style, while the message below gets an
        // explicit spaced style.
        val titleViewModel = TextComponentFactory.createTextComponent().apply {
            text = dialogTitle
        }
        titleText.componentViewModel = titleViewModel

        val messageText: TextComponent = findViewById<TextComponent>(R.id.message_text)!!
        // The message uses the default label colour at Size1000 in the regular font style.
        val messageViewModel = TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    fontColor = TextColor.FontColor.DefaultLabelFontColor,
                    fontSize = TextStyle.Size1000,
                    fontStyle = FontStyle.Regular
                )
            )
        ).apply {
            text = dialogMessage
        }
        messageText.componentViewModel = messageViewModel

        val action1Text: ActionTextComponent = findViewById<ActionTextComponent>(R.id.action1_text)!!
        // The first action uses the primary label colour for both text and drawable, which sets it
        // apart from the muted second action.
        val action1TextViewModel =
            ActionTextComponent.ActionTextViewModel(
                ActionTextStyle(
                    drawableColor = TextColor.FontColor.PrimaryLabelFontColor,
                    fontAttributes = FontAttributes(
                        fontColor = ActionTextFontColor.PrimaryLabel,
                        fontSize = ActionTextFontSize.FontSize1000,
                        fontStyle = ActionTextFontStyle.BaseRegular
                    )
                )
            )
        action1TextViewModel.text = okTitle
        // Tapping the first action, labelled okTitle, calls onConfirmClicked on the listener.
        action1TextViewModel.setOnClick {
            action.onConfirmClicked()
        }
        action1Text.componentViewModel = action1TextViewModel

        val action2Text: ActionTextComponent = findViewById<ActionTextComponent>(R.id.action2_text)!!
        // The second action uses the muted label colour at the same size and style as the first.
        val action2TextViewModel = ActionTextComponent.ActionTextViewModel(
            ActionTextStyle(
                drawableColor = TextColor.FontColor.MutedLabelFontColor,
                fontAttributes = FontAttributes(
                    fontColor = ActionTextFontColor.MutedLabel,
                    fontSize = ActionTextFontSize.FontSize1000,
                    fontStyle = ActionTextFontStyle.BaseRegular
                )
            )
        )
        action2TextViewModel.text = cancelTitle
        // Tapping the second action, labelled cancelTitle, calls onDetailsClicked on the listener.
        action2TextViewModel.setOnClick {
            action.onDetailsClicked()
        }
        // The view model is attached only after its text and click handler are set.
        action2Text.componentViewModel = action2TextViewModel
    }
}
