/*
 * Turns an XrPermissionPrimerModel into the component view models a primer drawer renders: an
 * image, title, description, a primary accept button and an action-text decline link. Everything
 * is built once in init from the model's values, and both click handlers only forward to the
 * PrimerInteractions supplied by the caller, so behaviour lives there, not here.
 */
package app.databinding13

import app.component.foundational.text.TextComponentFactory
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextStyle
import app.design.token.TextColor.FontColor
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.ui.image.ImageComponentFactory
import app.databinding26.base.BaseViewModel
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.text.TextComponent

class XrPermissionPrimerViewModel(dataModel: XrPermissionPrimerModel, private val interactions: PrimerInteractions) : BaseViewModel<XrPermissionPrimerModel>(dataModel) {

    val titleViewModel: TextComponent.TextViewModel
    val imageViewModel: ImageComponent.ImageViewModel
    val descriptionViewModel: TextComponent.TextViewModel
    val acceptButtonViewModel: ButtonComponent.ButtonViewModel.PrimaryButtonViewModel
    val declineButtonViewModel: ActionTextComponent.ActionTextViewModel

    init {

        // Image
        imageViewModel = ImageComponentFactory.createImage().apply {
            drawableResId = dataModel.imageResId
            showShadow = true
        }

        // Title
        titleViewModel = TextComponentFactory.createTextComponent(SpacedTextStyle()).apply {
            text = dataModel.title
        }

        // Description
        descriptionViewModel = TextComponentFactory.createTextComponent(
                SpacedTextStyle(
                        FontAttributes(FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Regular)
                )
        ).apply {
            text = dataModel.description
            maxLines = 17
        }

        // Accept Button
        acceptButtonViewModel = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {

            // A value of 0 means no resource: takeIf turns it into null and the setter is skipped,
            // leaving the button's default disabled background; a nonzero ID would be applied.
            val backgroundDrawableResDisabled: Int? = 0

            backgroundDrawableResDisabled
                    ?.takeIf { backgroundDrawableResDisabled != 0 }
                    ?.let { setBackgroundDrawableResDisabled(it) }

            // Same zero-means-none rule for the enabled background.
            val backgroundDrawableResEnabled: Int? = 0

            backgroundDrawableResEnabled
                    ?.takeIf { backgroundDrawableResEnabled != 0 }
                    ?.let { setBackgroundDrawableResEnabled(it) }

            // Label comes from the model, which the interactor sets to either accept or
            // open-settings text.
            setText(dataModel.acceptButtonString)

            // Every tap is forwarded; the interactor decides from the stored status whether it
            // means accept or open settings.
            setButtonClickListener {
                interactions.onAcceptClicked()
            }
        }

        // Decline Action Text
        val config = ActionTextStyle(
                drawableColor = FontColor.ActionFontColor,
                fontAttributes = FontAttributes(
                        ActionTextStyle.ActionTextFontColor.MutedLabel,
                        ActionTextStyle.ActionTextFontSize.FontSize1000,
                        ActionTextStyle.ActionTextFontStyle.BaseRegular
                )
        )
        declineButtonViewModel = ActionTextComponent.ActionTextViewModel(config).apply {
            text = dataModel.declineButtonString
            setClickListener { interactions.onDeclineClicked() }
        }
    }

    /**
     * Implemented by the interactor; the view model only calls these from its click listeners.
     */
    interface PrimerInteractions {
        fun onAcceptClicked()

        fun onDeclineClicked()
    }
}
