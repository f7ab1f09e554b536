package d.a.n.a.c.mask

import android.text.Editable
import android.text.TextWatcher
import app.creditcard.rtps.offer.ErrorFormattingKt.stripNonDigits
import com.google.android.material.textfield.TextInputEditText

/**
 * Text watcher which keeps only the digits of the input and inserts a dash after the third and sixth digit
 */
internal class DashGroupingWatcher(private val inputText: TextInputEditText) : TextWatcher {

	override fun beforeTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
		// no-op
	}

	override fun afterTextChanged(editable: Editable?) {
		// no-op
	}

	override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
		// Detached while rewriting, because setText below would call onTextChanged again and
		// recurse; it is re-attached at the end.
		inputText.removeTextChangedListener(this)

		val inputString = sequence?.toString() ?: ""
		val strippedValue = stripNonDigits(inputString)

		// A dash is added only once a digit follows it: "1234567" becomes "123-456-7", while "123"
		// stays without a dash.
		val hasFirstSep = strippedValue.length > FIRST_DASH_POSITION
		val hasSecondSep = strippedValue.length > SECOND_DASH_POSITION

		val modifiedString = StringBuilder(strippedValue).apply {
			if (hasSecondSep) insert(SECOND_DASH_POSITION, "-")

			// the second dash goes in first, so that inserting the first dash
			// does not shift the position of the second one
			if (hasFirstSep) insert(FIRST_DASH_POSITION, "-")
		}.toString()

		inputText.setText(modifiedString)
		// The cursor always moves to the end, even after an edit in the middle.
		inputText.setSelection(modifiedString.length)

		inputText.addTextChangedListener(this)
	}

	companion object {
		private const val FIRST_DASH_POSITION = 3
		private const val SECOND_DASH_POSITION = 6
	}
}
