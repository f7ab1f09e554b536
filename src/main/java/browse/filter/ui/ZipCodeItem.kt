/*
 * Builds the zip code text field and update button for a zip code filter, with limits and
 * validation chosen by the current store's ordinal. The length cap and keyboard type are fixed
 * when the field is built. Each text change is checked by isValidZipCode, which reads the ordinal
 * again. Only text that passes is written to the model, uppercased, so the model keeps its last
 * valid value. The update button hands the model to the listener.
 */
package browse.filter.ui

import android.content.res.Resources
import android.text.InputType
import app.browse.R
import search.filter.model.ZipCodeFilterModel
import app.databinding26.base.BaseViewModel
import app.locale.LocaleManager
import app.textinput.TextInputPresets
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.textinput.TextInputComponent
import java.util.regex.Pattern

// Store ordinals used below: 1-3 brand stores, 4 CA, 5 UK, 6 US, 7 DE.
open class ZipCodeItem(dataModel: ZipCodeFilterModel, private val resources: Resources, private val localeManager: LocaleManager, open val interactions: ZipCodeUpdateListener) : BaseViewModel<ZipCodeFilterModel>(dataModel) {

    open fun createZipInput(): TextInputComponent.TextInputViewModel {
        return TextInputPresets.createSingleLineInput().apply {
            helperText = resources.getString(R.string.zip_code)
            labelName = resources.getString(R.string.zip_code)
            text = dataModel.zipCodeText
            // limit max length of zip code text
            maxLength = when (localeManager.currentStore.ordinal) {
                // For example, ordinal 4 caps the field at 7 characters, 5 at 8, 6 and 7 at 5, and
                // any other ordinal at 12.
                1, 2, 3, 4 -> MAX_LENGTH_BRAND_OR_CA
                5 -> MAX_LENGTH_UK
                6, 7 -> MAX_LENGTH_US_OR_DE
                else -> MAX_LENGTH_DEFAULT
            }
            // set input type (phone keypad for numeric zip codes, postal address text otherwise)
            inputType = when (localeManager.currentStore.ordinal) {
                    6, 7 ->
                        InputType.TYPE_CLASS_PHONE
                    else ->
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
                }
            // Validation trims the text, but the stored value keeps any surrounding spaces and
            // uppercases only the other characters, so a passing "k1a 0b1" is stored as "K1A 0B1".
            // Failing text is dropped.
            onChange = { changedText ->
                if (isValidZipCode(changedText)) {
                    dataModel.setZipCodeTextValue(changedText.map { char ->
                        if (!char.isWhitespace()) {
                            char.uppercaseChar()
                        } else {
                            char
                        }
                    }.joinToString(separator = ""))
                }
            }
        }
    }

    /**
     * Compiles the resource pattern on every call and matches the whole text, ignoring case. The
     * US check below is case-sensitive.
     */
    fun matchesCanadaZip(zipCodeText: String) =
        Pattern.compile(
            resources.getString(R.string.browse_regex_validate_zip_ca),
            Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE
        )
            .matcher(zipCodeText)
            .matches()

    fun matchesUsZip(zipCodeText: String) =
        Pattern.compile(
            resources.getString(R.string.browse_regex_validate_zip_us)
        )
            .matcher(zipCodeText)
            .matches()

    /**
     * The length check runs first and short-circuits, so short text never reaches a pattern. For
     * ordinal 6, "1234" fails because its length 4 is below 5.
     */
    private fun isValidZipCode(zipCodeText: String): Boolean {
        val trimmedZipCodeText = zipCodeText.trim()
        val minLength = when (localeManager.currentStore.ordinal) {
            1, 2, 3, 6, 7 -> MIN_LENGTH_US_OR_DE
            // Unknown ordinals need zero characters and fall to the true branch, so even blank
            // text passes.
            4, 5 -> MIN_LENGTH_CA_OR_UK
            else -> MIN_LENGTH_ZERO
        }
        return trimmedZipCodeText.length >= minLength && when (localeManager.currentStore.ordinal) {
            // Ordinals 1 to 3 accept text that matches either the US or the Canada pattern.
            1, 2, 3 -> matchesUsZip(trimmedZipCodeText) || matchesCanadaZip(trimmedZipCodeText)
            4 -> matchesCanadaZip(trimmedZipCodeText)
            5 -> {
                Pattern.compile(
                    resources.getString(R.string.browse_regex_validate_zip_uk),
                    Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE
                )
                    .matcher(trimmedZipCodeText)
                    .matches()
            }
            6 -> matchesUsZip(trimmedZipCodeText)
            7 -> {
                // The text must parse as an Int of at least 1000 before the pattern is tried.
                // "00999" parses to 999 and fails, while "01234" parses to 1234 and goes on to the
                // pattern.
                val postCodeInt: Int? = trimmedZipCodeText.toIntOrNull()
                when(postCodeInt) {
                    null -> false
                    else -> {
                        val regExpForDE = resources.getString(R.string.browse_regex_validate_zip_de)
                        postCodeInt >= MIN_VALUE_POST_CODE_DE && Pattern.compile(regExpForDE).matcher(trimmedZipCodeText).matches()
                    }
                }
            }
            else -> true
        }
    }

    /**
     * Builds a primary button labelled with the update string. A click passes this item's model to
     * the listener.
     */
    open fun createUpdateButton(): ButtonComponent.ButtonViewModel {
        return ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
            // backgrounds are only set for a non-zero resource
            val backgroundRes = 0
            backgroundRes.takeIf { it != 0 }?.let { setBackgroundDrawableResDisabled(it) }
            backgroundRes.takeIf { it != 0 }?.let { setBackgroundDrawableResEnabled(it) }
            setText(resources.getString(R.string.update))
            setButtonClickListener { interactions.onUpdate(dataModel) }
        }
    }

    interface ZipCodeUpdateListener {
        fun onUpdate(zipCodeFilterModel: ZipCodeFilterModel)
    }

    companion object {
        private const val MAX_LENGTH_US_OR_DE = 5
        const val MAX_LENGTH_UK = 8
        private const val MAX_LENGTH_BRAND_OR_CA = 7
        private const val MAX_LENGTH_DEFAULT = 12
        private const val MIN_LENGTH_US_OR_DE = 5
        private const val MIN_LENGTH_CA_OR_UK = 6
        private const val MIN_LENGTH_ZERO = 0
        private const val MIN_VALUE_POST_CODE_DE = 1000
    }
}
