package app.ui.phoneinput

import android.text.Editable
import android.text.TextWatcher
import app2.stripNonDigits
import com.google.android.material.textfield.TextInputEditText

/**
 * Format phone number input as it is entered.
 *
 * Formats the content of the given [TextInputEditText]
 * with dashes in the form xxx-xxx-xxxx.
 *
 */
class PhoneNumberFormatter(private val inputText: TextInputEditText) : TextWatcher {

    companion object {
        private const val FIRST_DASH_POSITION = 3
        private const val SECOND_DASH_POSITION = 6
    }

    override fun beforeTextChanged(constString: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(
        string: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // This text watcher invokes itself with new text and cursor positions.
        // To avoid infinite recursion, remove this listener before the change
        // and add it again after.
        inputText.removeTextChangedListener(this)

        // Get rid of all non-digit characters.
        val currentText = string?.toString() ?: ""
        // Dashes from the previous pass are stripped as well, so the layout is rebuilt from digits
        // alone on every change.
        val phoneNumberDigits = currentText.stripNonDigits()

        // A dash appears only once a digit follows its position: "555" stays "555", while "5551"
        // becomes "555-1".
        val insertFirstDash = phoneNumberDigits.length > FIRST_DASH_POSITION
        val insertSecondDash = phoneNumberDigits.length > SECOND_DASH_POSITION

        // Insert dashes into the phone number based on length.
        val stringBuilder = StringBuilder(phoneNumberDigits)
        // The later dash goes in first. Inserting at 3 first would shift the digits, so index 6
        // would land one digit early. Example: "5551234567" becomes "555123-4567", then
        // "555-123-4567".
        if (insertSecondDash) {
            stringBuilder.insert(SECOND_DASH_POSITION, "-")
        }
        if (insertFirstDash) {
            stringBuilder.insert(FIRST_DASH_POSITION, "-")
        }

        // Set the EditText to the new text and move the cursor to the end.
        val newPhone = stringBuilder.toString()
        inputText.setText(newPhone)
        // The cursor always jumps to the end, even after an edit in the middle.
        inputText.setSelection(newPhone.length)

        // Re-add the listener.
        inputText.addTextChangedListener(this)
    }

    override fun afterTextChanged(editable: Editable?) {
    }
}
