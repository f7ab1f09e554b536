/*
 * Builds the display models for the security-info form from the data model and resources: a
 * stepper, header and description texts, a security-question dropdown, two single-line inputs and
 * a continue button. Initial values are read from the data model. Selections, edits, focus changes
 * and validation failures go out through Listener and are not written back here. The continue
 * button runs every field's validator and reports continue only when all of them pass.
 */
package app.cyletra.security

import android.content.res.Resources
import android.text.InputType
import android.view.inputmethod.EditorInfo
import app.component.foundational.text.TextComponentFactory
import app.creditcard.rtps.offer.ErrorFormattingKt.checkMarkIfNotEmpty
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextStyle
import app.design.token.TextColor.FontColor
import app.di.providers.CollectionUtils
import app.cyletra.R
import app.onboarding.model.SecurityInfoDataModel
import app.textcomponent.style.SpacedTextStyle
import app.textinput.TextInputPresets
import app.ui.components.extensions.combineValidators
import app.ui.components.extensions.createRequiredValidator
import app.ui.stepper.StepperConfigFactory
import com.eldaza.component.common.dropdown.DropdownComponent
import com.eldaza.component.common.dropdown.DropdownComponent.DropdownModel
import com.eldaza.component.common.stepper.ProgressStepperComponent.ViewModel as StepperViewModel
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel.PrimaryButtonViewModel
import com.eldaza.component.foundational.text.TextComponent
import java.util.Locale

open class SecurityInfoViewModel(
    private val resources: Resources,
    private val dataModel: SecurityInfoDataModel,
    val interactions: Listener
) {

    /**
     * Shown as step five of five, which makes this the final step.
     */
    val progressStepperViewModel: StepperViewModel = StepperConfigFactory.createDefaultConfig().apply {
        totalSteps = 5
        currentStep = 5
    }

    val headerViewModel: TextComponent.TextViewModel = TextComponentFactory.createTextComponent(SpacedTextStyle()).apply {
        text = resources.getString(R.string.cyletra_security_info_header)
    }

    val descriptionViewModel: TextComponent.TextViewModel = TextComponentFactory.createTextComponent(
        SpacedTextStyle(
            FontAttributes(
                FontColor.DefaultLabelFontColor,
                TextStyle.Size1000,
                FontStyle.Regular,
            )
        )
    ).apply {
        text = resources.getString(R.string.cyletra_security_info_description)
    }

    val securityQuestionsViewModel: DropdownModel = DropdownComponent.DropdownModel().apply {
        placeholder = resources.getString(R.string.cyletra_security_info_security_question)
        // The options are the map's values in its iteration order. The keys are never shown.
        options = dataModel.securityQuestionsMap.values.toList()

        // A null selection is ignored. Any other selection is passed on as its string form.
        onValueChange = {
            it?.let { interactions.onSecurityQuestionSelected(it.toString()) }
        }

        // The required-field message is built by formatting the lowercased field label into a
        // shared template. Locale.US keeps the lowercasing the same whatever the device locale.
        validator = 
            combineValidators(
                CollectionUtils.listOf(
                    createRequiredValidator(
                        resources.getString(
                            R.string.cyletra_required_validation_error_message,
                            resources.getString(R.string.cyletra_security_info_security_question).lowercase(Locale.US)
                        )
                    )
                )
            )
        

        // If the stored question is empty, the dropdown selects nothing and does not select an
        // empty item.
        if (dataModel.securityQuestion.isNotEmpty()) {
            selectedItem = dataModel.securityQuestion
        }
    }

    val securityAnswerViewModel = TextInputPresets.createSingleLineInput().apply {
        text = dataModel.securityAnswer
        // Plain text input that capitalises each word. Its Next action moves on to the following
        // field.
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
        imeOption = EditorInfo.IME_ACTION_NEXT
        labelName = resources.getString(R.string.cyletra_security_info_security_answer)
        helperText = resources.getString(R.string.cyletra_security_info_security_answer)
        // Input is capped at 50 characters.
        maxLength = 50

        // Captured by both onFocus and onChange, so the icon set after an edit depends on the last
        // known focus state.
        var isFocused = false

        // Every focus change recomputes the icon from the focus state and the current text. Only
        // gaining focus is reported.
        onFocus = { focused ->
            isFocused = focused
            iconResource = checkMarkIfNotEmpty(focused, text)

            if (focused) {
                interactions.onSecurityAnswerFocused()
            }
        }

        // Every edit recomputes the icon and forwards the new text. The data model is not changed
        // here.
        onChange = {
            iconResource = checkMarkIfNotEmpty(isFocused, text)
            interactions.onSecurityAnswerChanged(it)
        }

        validator = 
            combineValidators(
                CollectionUtils.listOf(
                    createRequiredValidator(
                        resources.getString(
                            R.string.cyletra_required_validation_error_message,
                            resources.getString(R.string.cyletra_security_info_security_answer)
                                .lowercase(Locale.US)
                        )
                    )
                )
            )
        
    }

    /**
     * Follows the same pattern as the answer input, but allows up to 60 characters. Its Done
     * action closes the keyboard because this is the last text field.
     */
    val identificationWordViewModel = TextInputPresets.createSingleLineInput().apply {
        text = dataModel.identificationWord
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
        imeOption = EditorInfo.IME_ACTION_DONE
        labelName = resources.getString(R.string.cyletra_security_info_identification_word)
        helperText = resources.getString(R.string.cyletra_security_info_identification_word)
        maxLength = 60

        var isFocused = false

        // Tracks focus for this field in the same way as the answer input, through its own
        // captured flag.
        onFocus = { focused ->
            isFocused = focused
            iconResource = checkMarkIfNotEmpty(focused, text)

            if (focused) {
                interactions.onIdentificationWordFocused()
            }
        }

        // Forwards each edit to the listener and refreshes the icon using the last known focus
        // state.
        onChange = {
            iconResource = checkMarkIfNotEmpty(isFocused, text)
            interactions.onIdentificationWordChanged(it)
        }

        validator = 
            combineValidators(
                CollectionUtils.listOf(
                    createRequiredValidator(
                        resources.getString(
                            R.string.cyletra_required_validation_error_message,
                            resources.getString(R.string.cyletra_security_info_personal_identification_word)
                                .lowercase(Locale.US)
                        )
                    )
                )
            )
        
    }

    val continueViewModel: PrimaryButtonViewModel = PrimaryButtonViewModel().apply {
        // zero keeps the button's default backgrounds
        val backgroundDrawableRes = 0
        backgroundDrawableRes.takeIf { it != 0 }?.let { setBackgroundDrawableResDisabled(it) }
        backgroundDrawableRes.takeIf { it != 0 }?.let { setBackgroundDrawableResEnabled(it) }
        setText(resources.getString(R.string.cyletra_continue))
        fillParent()

        // Each check is a separate if statement, so all three validators run and every invalid
        // field reports its own error, not only the first.
        setButtonClickListener {
            var formIsValid = true

            if (!securityQuestionsViewModel.isValid()) {
                formIsValid = false
                interactions.onSecurityQuestionError()
            }

            if (!securityAnswerViewModel.isValid()) {
                formIsValid = false
                interactions.onSecurityAnswerError()
            }

            if (!identificationWordViewModel.isValid()) {
                formIsValid = false
                interactions.onIdentificationWordError()
            }

            // Example: a question is chosen but the answer is empty. Only onSecurityAnswerError
            // and onIdentificationWordError fire if the word is also empty, and continue is not
            // reported.
            if (formIsValid) {
                interactions.onContinueClicked()
            }
        }
    }

    /**
     * Callbacks the view model uses to report selections, edits, focus gains, per-field errors and
     * the continue request.
     */
    interface Listener {
        fun onSecurityQuestionError()
        fun onSecurityQuestionSelected(securityQuestion: String)

        fun onSecurityAnswerError()
        fun onSecurityAnswerChanged(securityAnswer: String)
        fun onSecurityAnswerFocused()

        fun onIdentificationWordError()
        fun onIdentificationWordChanged(identificationWord: String)
        fun onIdentificationWordFocused()

        fun onContinueClicked()
    }
}
