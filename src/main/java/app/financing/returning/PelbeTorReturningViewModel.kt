/*
 * Builds, once and in init, the component view models for the returning-applicant screen from the
 * data model and string resources. The title greets the applicant by name, and the message inserts
 * the data model title. Both interactive elements hand off to the interactor. The continue button
 * calls onBack only when the four-digit SSN field passes validation, and the offers link calls
 * onContinue. Focusing the SSN field reports an input event to the interactor.
 */
package app.financing.returning

import android.content.res.Resources
import app.component.foundational.text.TextComponentFactory
import app.design.token.FontAttributes
import app.design.token.FontStyle as FontWeight
import app.design.token.TextColor
import app.design.token.TextStyle
import app.databinding25.ExactLengthPredicate
import app.financing.R
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.textinput.TextInputPresets
import app.ui.components.extensions.combineValidators
import app.ui.components.extensions.createRequiredValidator
import app.ui.components.extensions.createValidator
import app.databinding26.base.BaseViewModel
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.component.foundational.textinput.TextInputComponent

open class PelbeTorReturningViewModel(
    dataModel: ReturningDataModel,
    resources: Resources,
    private val interactor: ReturningInteractor
) : BaseViewModel<ReturningDataModel>(dataModel) {

    val continueButton: ButtonComponent.ButtonViewModel.PrimaryButtonViewModel
    val returningTitle: TextComponent.TextViewModel
    val returningMessage: TextComponent.TextViewModel
    val ssnInput: TextInputComponent.TextInputViewModel
    val notReturning: TextComponent.TextViewModel
    val returningOffers: ActionTextComponent.ActionTextViewModel
    val footer: TextComponent.TextViewModel

    init {
        continueButton = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel()
            .apply {
                // A zero background resource means "keep the default"
                0.takeIf { it != 0 }?.let { setBackgroundDrawableResDisabled(it) }
                0.takeIf { it != 0 }?.let { setBackgroundDrawableResEnabled(it) }
                setText(resources.getString(R.string.financing_landing_continue_text))
                fillParent()
                // The lambda reads ssnInput only when clicked, after init has assigned it. An
                // invalid entry skips onBack, so the screen is neither closed nor tracked as
                // continued.
                setButtonClickListener { if (ssnInput.isValid()) interactor.onBack() }
            }
        returningTitle = TextComponentFactory.createTextComponent(SpacedTextStyle())
            .apply {
                // The name argument is first name, a space, then last name. If appDataModel or
                // applicant is null, each missing part renders as the text null, giving for
                // example "null null".
                text = resources.getString(R.string.financing_returning_welcome, "${dataModel.appDataModel?.applicant?.firstName} ${dataModel.appDataModel?.applicant?.lastName}")
                textGravity = 1
                paddingTopRes = R.dimen.financing_section_margin
                paddingBottomRes = R.dimen.homebase_spacing_2000
            }
        returningMessage = TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    TextColor.FontColor.DefaultLabelFontColor,
                    TextStyle.Size1000,
                    FontWeight.Regular
                )
            )
        ).apply {
            // The data model title is the format argument of the prompt string.
            text = resources.getString(R.string.financing_returning_prompt, dataModel.title)
            textGravity = 1
            paddingBottomRes = R.dimen.homebase_spacing_5000
        }
        ssnInput = TextInputPresets.createSingleLineInput()
            .apply {
                label = resources.getString(R.string.financing_returning_ssn_hint)
                inputType = 18
                // maxLength stops typing past 4 characters, and the validator below also rejects
                // fewer than 4, so only an entry of exactly 4 characters is valid.
                maxLength = 4
                // Only gaining focus is tracked; losing focus passes false and does nothing.
                onFocus = { if (it) interactor.onSsnInput() }
                // The required check fails an empty field with the empty message. For example, 12
                // passes that check but fails ExactLengthPredicate(4) and gets the length message,
                // while 1234 passes both.
                validator = (
                    combineValidators(
                        listOf(
                            createRequiredValidator(
                                resources.getString(R.string.financing_returning_empty)
                            ),
                            createValidator(
                                ExactLengthPredicate(4),
                                resources.getString(R.string.financing_returning_length)
                            )
                        )
                    )
                )
            }
        notReturning = TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    TextColor.FontColor.DefaultLabelFontColor,
                    TextStyle.Size1000,
                    FontWeight.Regular
                )
            )
        ).apply {
            text = resources.getString(R.string.financing_returning_not)
            textGravity = 1
            paddingTopRes = R.dimen.homebase_spacing_2000
        }
        // Tapping this link goes through interactor.onContinue, which routes forward with the
        // application data only when the data model holds it, and tracks the return either way.
        returningOffers = ActionTextComponent.ActionTextViewModel(
            ActionTextStyle(
                drawableColor = TextColor.FontColor.PrimaryLabelFontColor,
                fontAttributes = FontAttributes(
                    TextColor.FontColor.PrimaryLabelFontColor,
                    TextStyle.Size1000,
                    FontWeight.Regular
                )
            )
        ).apply {
            text = resources.getString(R.string.financing_returning_offers)
            setClickListener { interactor.onContinue() }
            textGravity = 17
        }
        footer = TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    TextColor.FontColor.DefaultLabelFontColor,
                    TextStyle.Size500,
                    FontWeight.Bold
                )
            )
        ).apply {
            // The footer uses the smaller, bold font attributes, unlike the regular-weight texts
            // above.
            text = resources.getString(R.string.financing_returning_secure)
            textGravity = 17
        }
    }

    companion object {
        private const val SSN_MAX_4 = 4
    }
}
