/*
 * Presents a NonCardHolderDataModel as a card call to action: a bold title, an HTML body, an HTML
 * disclosure and a primary button, each built lazily from dataModel the first time the view layer
 * reads it. The three texts share one color and size and differ only in weight and in whether
 * their source string is parsed as HTML. A button press is not handled here but forwarded to the
 * CardActionInteractions passed in, so the host decides what the action does.
 */
package card.action

import android.text.Html
import app.accountbalances.model.NonCardHolderDataModel
import app.component.foundational.text.TextComponentFactory
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.di.providers.CollectionUtils
import app.textcomponent.style.SpacedTextStyle
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent

class CardActionBrick(model: NonCardHolderDataModel, val interactions: CardActionInteractions) :
    BaseViewModel<NonCardHolderDataModel>(model) {

    val titleView: TextComponent.TextViewModel by lazy {
        TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    fontColor = TextColor.FontColor.DefaultLabelFontColor,
                    fontSize = TextStyle.Size1000,
                    fontStyle = FontStyle.Bold
                )
            )
        ).apply {
            // The title is set as plain text, so any markup in it is shown literally.
            text = dataModel.title
        }
    }

    val bodyView: TextComponent.TextViewModel by lazy {
        TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    fontColor = TextColor.FontColor.DefaultLabelFontColor,
                    fontSize = TextStyle.Size1000,
                    fontStyle = FontStyle.Regular
                )
            )
        ).apply {
            // Legacy mode separates block elements such as paragraphs with two newlines; the
            // disclosure below is parsed the same way.
            text = Html.fromHtml(dataModel.bodyText, Html.FROM_HTML_MODE_LEGACY)
        }
    }

    val disclosureView: TextComponent.TextViewModel by lazy {
        TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    fontColor = TextColor.FontColor.DefaultLabelFontColor,
                    fontSize = TextStyle.Size1000,
                    fontStyle = FontStyle.Regular
                )
            )
        ).apply {
            text = Html.fromHtml(dataModel.disclosureText, Html.FROM_HTML_MODE_LEGACY)
        }
    }

    val button: ButtonComponent.ButtonViewModel by lazy {
        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
            // A zero resource keeps the default backgrounds
            val backgroundRes = 0
            backgroundRes.takeIf { it != 0 }?.let { setBackgroundDrawableResDisabled(it) }
            backgroundRes.takeIf { it != 0 }?.let { setBackgroundDrawableResEnabled(it) }
            setText(dataModel.buttonText)
            // Each click calls onAction with no arguments, so no data about the model or the card
            // reaches the host through this call.
            setButtonClickListener {
                interactions.onAction()
            }
        }
    }

    interface CardActionInteractions {
        fun onAction()
    }
}
