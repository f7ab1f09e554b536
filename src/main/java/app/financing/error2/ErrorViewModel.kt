package app.financing.error2

import android.content.res.Resources
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.TextColor.FontColor.DefaultLabelFontColor
import app.design.token.Size1000
import app.design.token.Regular
import app.financing.R
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent

open class ErrorViewModel(
    dataModel: ErrorDataModel,
    resources: Resources,
    private val interactor: ErrorInteractor
) : BaseViewModel<ErrorDataModel>(dataModel) {

    var errorTitle: TextComponent.TextComponentViewModel
        private set
    var errorMessage: TextComponent.TextComponentViewModel
        private set
    var continueButton: ButtonComponent.ViewModel.PrimaryButtonViewModel
        private set

    init {
        // A drawable resource of 0 means no drawable is applied
        val drawableRes = 0
        continueButton = ButtonComponent.ViewModel.PrimaryButtonViewModel().apply {
            // With drawableRes at 0 neither check passes, so the button keeps its default
            // backgrounds.
            drawableRes.takeIf { it != 0 }?.let { backgroundDrawableResDisabled = it }
            drawableRes.takeIf { it != 0 }?.let { backgroundDrawableResEnabled = it }
            text = resources.getString(R.string.financing_error_continue)
            fillParent()
            // Continue pops this screen through the interactor's router.
            buttonClickListener = { interactor.navigateBack() }
        }

        // Title and message are fixed strings, independent of the wrapped exception.
        errorTitle = TextComponentFactory.createTextComponentB(SpacedTextStyle()).apply {
            setText(resources.getString(R.string.financing_landing_error_title), 1)
            minLinesRes = R.dimen.financing_section_margin
            paddingRes = R.dimen.homebase_spacing_2000
        }

        // The message gets explicit regular font, size and label color. The title uses
        // SpacedTextStyle without font attributes.
        errorMessage = TextComponentFactory.createTextComponentB(
            SpacedTextStyle(
                FontAttributes(
                    fontColor = DefaultLabelFontColor,
                    fontSize = Size1000,
                    fontStyle = Regular
                )
            )
        ).apply {
            setText(resources.getString(R.string.financing_landing_error_message), 1)
        }
    }
}
