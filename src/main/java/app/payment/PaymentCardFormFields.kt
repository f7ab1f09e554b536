/*
 * Builds ready-to-use text-input view models for the four fields of a payment card form: card
 * number, expiry date, cardholder name and security code. Each factory starts from a new
 * single-line preset and sets its label, keyboard type, IME action and a validator made from the
 * regexes and checks in the companion object. The number and date fields also get a reformatter
 * that rewrites the typed text. The only state is the Resources used to resolve strings, and each
 * call returns a new view model.
 */
package app.payment

import android.content.res.Resources
import android.text.InputType
import android.view.inputmethod.EditorInfo
import app.payment.cardtype.CreditCardFormatter
import app.payment.cardtype.ExpiryDateFormatter
import app.textinput.TextInputPresets
import app.ui.components.extensions.combineValidators
import app.ui.components.extensions.ComponentExtensionsKt.createRegexValidator
import app.ui.components.extensions.createValidator
import com.eldaza.component.foundational.textinput.TextInputComponent
import java.util.Calendar

/**
 * Class responsible for creating payment card form field view model objects.
 * @property resources android resources.
 */
open class PaymentCardFormFields(private val resources: Resources) {

    /**
     * Creates text input for entering credit card number.
     */
    open fun createCardNumberInput(): TextInputComponent.TextInputViewModel {
        return TextInputPresets.createSingleLineInput().apply {
            label = getResourceString(R.string.payments_credit_card_number)
            imeOption = EditorInfo.IME_ACTION_NEXT
            // Spaces are stripped before any check runs, so a grouped value such as "4111 1111
            // 1111 1111" is tested as 16 digits against both the length regex and the Luhn
            // checksum.
            validator = (
                StripSpacesValidator(
                    combineValidators(
                        listOf(
                            createRegexValidator(
                                CREDIT_CARD_NUMBER_REGEXP,
                                resources.getString(R.string.payments_validation_error_vgs_credit_card_number)
                            ),
                            createValidator(
                                ::assertLuhnFormat,
                                resources.getString(R.string.payments_validation_error_vgs_credit_card_number)
                            )
                        )
                    )
                )
            )
            inputType = InputType.TYPE_CLASS_NUMBER
            // Spaces are removed and the card type is looked up from the bare digits. If a type is
            // found, the digits are regrouped by that type's format; if none matches, the text is
            // returned unchanged, spaces included.
            reformatter = { creditCardNumber ->
                val digitsCreditCardNumber = creditCardNumber.replace(" ","")
                CreditCardFormatter.findCardType(digitsCreditCardNumber)
                    ?.run {
                        CreditCardFormatter.groupDigits(digitsCreditCardNumber, this.format)
                    } ?:
                creditCardNumber
            }
            // The icon follows the card type found for the current text and becomes null when no
            // type matches.
            onChange = { input ->
                iconResource = CreditCardFormatter.findCardType(input)?.iconRes
            }
        }
    }

    /**
     * Creates text input for entering expiration date.
     */
    open fun createExpirationDateInput(): TextInputComponent.TextInputViewModel {
        return TextInputPresets.createSingleLineInput().apply {
            label = getResourceString(R.string.payments_primary_hint_expiration)
            helperText = getResourceString(R.string.payments_secondary_hint_expiration)
            inputType = InputType.TYPE_CLASS_NUMBER
            imeOption = EditorInfo.IME_ACTION_NEXT
            // Seven characters fit exactly "MM/YYYY", the only shape the date regex below accepts.
            maxLength = EXPIRATION_DATE_MAX_LENGTH
            reformatter = { date ->
                when {
                    // Null or blank text is passed through untouched, so clearing the field never
                    // reaches the parser.
                    date.isNullOrBlank() -> date
                    else ->
                        try {
                            // If the text cannot be parsed as numbers, the NumberFormatException
                            // is caught and the field is cleared instead of keeping the typed
                            // text.
                            ExpiryDateFormatter.ExpiryDate(date).formatExpiry()
                        } catch (e: NumberFormatException) {
                            ""
                        }
                }
            }
            // The regex fixes the shape: a month 01–12, a slash and a year from 2018 to 2099, for
            // example "07/2031". The second check compares the value with the current date.
            validator = (
                combineValidators(
                    listOf(
                        createRegexValidator(
                            "^(0[1-9]|1[0-2])/20(18|19|[2-9][0-9])$".toRegex(),
                            resources.getString(R.string.payments_validation_error_vgs_expiration_date)
                        ),
                        createValidator(
                            ::assertExpirationIsPastToday,
                            resources.getString(R.string.payments_validation_error_vgs_expiration_date)
                        )
                    )
                )
            )
        }
    }

    /**
     * Creates text input for entering cardholder name.
     */
    open fun createCardholderNameInput(): TextInputComponent.TextInputViewModel {
        return TextInputPresets.createSingleLineInput().apply {
            label = getResourceString(R.string.payments_hint_name_on_card)
            inputType = InputType.TYPE_CLASS_TEXT
            imeOption = EditorInfo.IME_ACTION_DONE
            // A name must satisfy both patterns: it must contain a space with at least one
            // character on each side, so "A B" passes and "Alex" fails, and it must also pass the
            // digit-run rule on CARDHOLDER_NAME_REGEXP.
            validator = (
                combineValidators(
                    listOf(
                        createRegexValidator(
                            CARDHOLDER_NAME_SPACE_REGEXP,
                            resources.getString(R.string.payments_validation_error_vgs_credit_card_name)
                        ),
                        createRegexValidator(
                            CARDHOLDER_NAME_REGEXP,
                            resources.getString(R.string.payments_validation_error_vgs_credit_card_name)
                        )
                    )
                )
            )
        }
    }

    /**
     * Creates text input for entering card security code.
     */
    open fun createSecurityCodeInput(): TextInputComponent.TextInputViewModel {
        return TextInputPresets.createSingleLineInput().apply {
            label = getResourceString(R.string.payments_primary_hint_security_code)
            helperText = getResourceString(R.string.payments_secondary_hint_security_code)
            inputType = InputType.TYPE_CLASS_NUMBER
            imeOption = EditorInfo.IME_ACTION_NEXT
            // The limit of 4 matches the upper end of the 3–4 digit range in SECURITY_CODE_REGEXP.
            maxLength = SECURITY_CODE_MAX_LENGTH
            validator = (
                createRegexValidator(
                    SECURITY_CODE_REGEXP,
                    resources.getString(R.string.payments_validation_error_vgs_credit_card_cvc)
                )
            )
        }
    }

    fun getResourceString(id: Int): String = resources.getString(id)

    companion object {
        private const val EXPIRATION_DATE_MAX_LENGTH = 7
        private const val SECURITY_CODE_MAX_LENGTH = 4
        // Only 15 to 19 digits with nothing else are accepted; spaces have already been removed by
        // StripSpacesValidator.
        private val CREDIT_CARD_NUMBER_REGEXP = "^\\d{15,19}$".toRegex()
        private val SECURITY_CODE_REGEXP = "^\\d{3,4}$".toRegex()
        private val CARDHOLDER_NAME_SPACE_REGEXP = "^.+ .+$".toRegex()

        /**
         * Rejects names that contain 12 or more digits, optionally separated by spaces or dashes.
         */
        private val CARDHOLDER_NAME_REGEXP = "^((?!(\\d[ -]*){12,}).)+$".toRegex()

        // This is a Luhn check. Digits are read from the right, and every second one is doubled,
        // with 9 subtracted if the result exceeds 9. For "79927398713" the adjusted digits are
        // 3,2,7,7,9,6,7,4,9,9,7, which sum to 70; 70 % 10 == 0, so the check passes.
        private fun assertLuhnFormat(creditCardNumber: String): Boolean {
            val digitsCreditCardNumber = creditCardNumber.replace(" ","")
            var m: Int
            var s: Int
            var v: Int

            // Calculate the Checksum using the Luhn algorithm
            s = 0
            m = 1
            // For an empty string the loop never runs, the sum stays 0 and the result is true.
            for (i in digitsCreditCardNumber.length - 1 downTo 0) {
                // The loop assumes every character is a digit; rejecting other characters is left
                // to CREDIT_CARD_NUMBER_REGEXP in the same validator list.
                v = Character.getNumericValue(digitsCreditCardNumber[i])
                // m counts positions from the right starting at 1, so the rightmost digit (m = 1)
                // is never doubled.
                if (m % 2 == 0) {
                    v *= 2
                    if (v > 9)
                        v -= 9
                }
                s += v
                m++
            }

            return s % 10 == 0
        }

        // The text is split on "/" and trailing empty parts are dropped. Anything other than
        // exactly two parts returns true, which leaves the shape to the regex validator. A part
        // that is not numeric makes toInt throw NumberFormatException.
        private fun assertExpirationIsPastToday(expirationDate: String): Boolean {
            val calendar = Calendar.getInstance()
            val monthYear = expirationDate.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            // A year later than the current one passes for any month. In the current year the
            // month number must exceed calendar.get(Calendar.MONTH). An earlier year always fails.
            return monthYear.size != 2 ||
                (monthYear[1].toInt() >= calendar.get(Calendar.YEAR) &&
                    (monthYear[0].toInt() > calendar.get(Calendar.MONTH) ||
                        monthYear[1].toInt() != calendar.get(Calendar.YEAR)))
        }
    }
}
