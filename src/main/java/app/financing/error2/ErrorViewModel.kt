/*
 * Builds the error screen's three UI pieces once, in the constructor: a full-width continue
 * button, a padded title and a message in a set font. All texts come from string resources, and
 * the data model only goes to the base class. A button click goes to interactor.navigateBack,
 * which pops the fragment through the router while one is set.
 */
package app.financing.error2

import android.content.res.Resources
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.TextColor.FontColor.DefaultLabelFontColor
import app.design.token.TextStyle.Size1000
import app.design.token.FontStyle.Regular
import app.financing.R
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent

open class ErrorViewModel(
    dataModel: ErrorDataModel,
    resources: Resources,
    private val interactor: ErrorInteractor
) : BaseViewModel<ErrorDataModel>(dataModel) {

    /**
     * The setters are private, so the components are fixed after init, and a new model needs a new
     * ErrorViewModel.
     */
    var errorTitle: TextComponent.TextViewModel
        private set
    var errorMessage: TextComponent.TextViewModel
        private set
    var continueButton: ButtonComponent.ButtonViewModel.PrimaryButtonViewModel
        private set

    init {
        // A drawable resource of 0 means no drawable is applied
        val drawableRes = 0
        continueButton = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
            // With drawableRes at 0, both takeIf checks yield null and neither setter runs. A
            // non-zero id would be used for the enabled and disabled backgrounds alike.
            drawableRes.takeIf { it != 0 }?.let { setBackgroundDrawableResDisabled(it) }
            drawableRes.takeIf { it != 0 }?.let { setBackgroundDrawableResEnabled(it) }
            setText(resources.getString(R.string.financing_error_continue))
            fillParent()
            // Clicks after onViewDestroyed still reach the interactor, but they do nothing because
            // its router is then null.
            setButtonClickListener { interactor.navigateBack() }
        }

        errorTitle = TextComponentFactory.createTextComponent(SpacedTextStyle()).apply {
            text = resources.getString(R.string.financing_landing_error_title)
            // Only the title gets this padding; the message and the button keep their defaults.
            applyPaddingRes(R.dimen.homebase_spacing_2000)
        }

        // The message style sets color, size and regular weight explicitly, while the title uses
        // SpacedTextStyle's defaults.
        errorMessage = TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    fontColor = DefaultLabelFontColor,
                    fontSize = Size1000,
                    fontStyle = Regular
                )
            )
        ).apply {
            text = resources.getString(R.string.financing_landing_error_message)
        }
    }
}
