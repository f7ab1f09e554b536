/*
 * Builds the email input with a required check and a format check, and formats required-field
 * messages. It also holds the zero default drawable id that the presenter reads.
 */
package app.ugc.questionsubmission

import android.content.res.Resources
import android.text.InputType
import android.view.inputmethod.EditorInfo
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.resources2.UgcStringResources
import app.textinput.TextInputPresets
import app.ui.components.extensions.combineValidators
import app.ui.components.extensions.ComponentExtensionsKt.createRegexValidator
import app.ui.components.extensions.createRequiredValidator
import com.eldaza.component.foundational.textinput.TextInputComponent
import java.util.regex.Pattern

object UgcEmailFieldFactory {

    private val EMAIL_ADDRESS_PATTERN =
            Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")

    @DrawableRes
    const val DEFAULT_VALUE = 0

    fun createEmailField(resources: Resources): TextInputComponent.TextInputViewModel {
        return TextInputPresets.createSingleLineInput().apply {
            @StringRes
            val emailTitle = UgcStringResources.ugc_email
            label = resources.getString(emailTitle)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            imeOption = EditorInfo.IME_ACTION_NEXT
            // Combines the required check, which uses the email label's message, and the pattern
            // check into one validator.
            validator = combineValidators(listOf(
                    createRequiredValidator(getRequiredMessage(resources, emailTitle)),
                    createRegexValidator(EMAIL_ADDRESS_PATTERN.toRegex(),
                    resources.getString(UgcStringResources.ugc_invalid_email_error_message))
            ))
        }
    }

    fun getRequiredMessage(resources: Resources, @StringRes requiredPart: Int): String {
        // Fills the required-format string's argument with the text of requiredPart, so the name
        // field's message embeds the ugc_name string.
        return resources.getString(UgcStringResources.ugc_is_required_format, resources.getString(requiredPart))
    }
}
