package app.textinput

import app.ui.components.extensions.combineHash
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import app.ui.drawable.JalvoRia
import app.ui.drawable.DrawableIds
import app.productcard.adapters.ComponentViewModel
import app.form.validation.FirstInvalidFocuser

/**
 * A form field's view model that holds its text, label, focus and error state, and takes part in
 * form validation through isValid and setFocused.
 */
open class TextInputField(private val variation: InputConfig) : ComponentViewModel(), FirstInvalidFocuser.Validatable {
    var labelName: String = ""
        set(value) {
            // Assigning the name refreshes the label at once, so a field that is focused or
            // already holds text shows the new name.
            field = value
            refreshLabel()
        }

    var clearAllTextButtonVisibility by bindProperty(4, JalvoRia.clearAllTextButtonVisibility)

    var clearTextClickListener: (() -> Unit)? = null

    var counterEnabled: Boolean? = null

    var counterMaxLength: Int? = null

    var helperText: String? = null
        set(value) {
            field = value
            refreshLabel()
        }

    var hintTranslationY: Int? = null

    val gravityText: Int
        get() = variation.gravityText

    val gravityDrawable: Int
        get() = variation.gravityDrawable

    /**
     * Becomes true the first time text is assigned or isValid runs, and stays true; until then
     * errors stay hidden and replacing the validator or onChange does not re-run them.
     */
    private var initiated: Boolean = false

    var errorMessage: String? by bindProperty(null, JalvoRia.errorMessage, JalvoRia.errorEnabled)

    /**
     * Losing focus validates the field before onFocus runs, so the listener already sees the
     * updated error state.
     */
    var focusChangeListener: View.OnFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        isFocused = hasFocus
        if (!hasFocus) isValid()
        onFocus(hasFocus)
    }

    /**
     * A message set before the field is touched is not shown; an empty message also counts as no
     * error.
     */
    val isErrorShown: Boolean get() = !errorMessage.isNullOrEmpty() && initiated

    /**
     * The setter is renamed on the JVM so it does not clash with the setFocused override of the
     * Validatable interface.
     */
    @set:JvmName("updateFocused")
    var isFocused: Boolean by bindProperty(false, JalvoRia.focused, JalvoRia.helperTextVisible)

    override fun setFocused(focused: Boolean) {
        isFocused = focused
    }

    var inputType: Int by bindProperty(variation.inputType, JalvoRia.inputType)

    var imeOption: Int by bindProperty(0, JalvoRia.imeOption)

    var maxLength: Int by bindProperty(Int.MAX_VALUE, JalvoRia.maxLength)

    var maxLines: Int by bindProperty(variation.maxLines, JalvoRia.maxLines)

    val minLines: Int by bindProperty(variation.minLines, JalvoRia.minLines)

    var selection: Int by bindProperty(0, JalvoRia.selection)

    // A new validator re-checks the current text once the field has been touched.
    var validator: (String) -> String? by bindProperty({ null }, JalvoRia.errorMessage, JalvoRia.errorEnabled) { newValidator ->
        if (initiated) errorMessage = newValidator(text)
    }

    private var disableHintLabelSpacing: Boolean = true

    // A new listener is called right away with the current text once the field has been touched.
    var onChange: (String) -> Unit by bindProperty({}, JalvoRia.iconResource) { newOnChange ->
        if (initiated) newOnChange(text)
    }

    var onFocus: (Boolean) -> Unit = {}

    var label: String by bindProperty("", JalvoRia.label)

    var iconResource: Int? by bindProperty(null, JalvoRia.iconResource)

    /**
     * Each assignment marks the field touched and calls onChange with the new text. The clear icon
     * is only managed when a clear listener exists. Typing re-validates only while an error is
     * shown, so errors can clear as the user types but new ones appear only through isValid or
     * focus loss. For example, with the error "Required" shown, typing "a" gives validator("a") =
     * null and the error goes away.
     */
    var text: String by bindProperty("", JalvoRia.text, JalvoRia.errorMessage, JalvoRia.errorEnabled, JalvoRia.helperTextVisible, JalvoRia.reformattedText) {
        initiated = true
        onChange(it)
        if (clearTextClickListener != null) iconResource = if (text.isNotEmpty()) DrawableIds.components_foundational_ic_clear_all else null
        if (isErrorShown) errorMessage = validator(it)
    }


    var reformatter: (String) -> String? by bindProperty({ null }, JalvoRia.reformattedText)

    var onAction: TextView.OnEditorActionListener? = null

    /**
     * Hands the field's text to [action] on each editor action of its keyboard (its [imeOption]).
     */
    fun onEditorAction(action: (String) -> Unit) {
        onAction = TextView.OnEditorActionListener { _, _, _ ->
            action(text)
            // Returning false leaves the action unconsumed, so the view's default handling still
            // runs.
            false
        }
    }

    var onTouchUpEvent: () -> Unit = {}

    /**
     * Null with the default reformatter, which returns null for any text.
     */
    val reformattedText: String? get() = reformatter(text)

    var textWatcher: TextWatcher = EMPTY_TEXT_WATCHER
        get() = field

    override fun isValid(): Boolean {
        // Marks the field touched so the result becomes visible; the field counts as valid only
        // when the validator returns null.
        initiated = true
        errorMessage = validator(text)
        return errorMessage == null
    }

    // Shows the label name while focused; an empty field without error shows the helper text if there is one.
    fun refreshLabel() {
        // For example, with helperText "e.g. 12345", an unfocused empty field shows that helper
        // text, and typing switches the label to labelName. With no helper text, the current label
        // is kept.
        label = when {
            isFocused -> labelName
            text.isEmpty() && !isErrorShown -> helperText.takeUnless { it.isNullOrEmpty() } ?: label
            else -> labelName
        }
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals, so equal fields hash alike; listeners, the validator and
        // the reformatter are left out of both.
        var result = 31
        result = result.combineHash(labelName)
            .combineHash(text)
            .combineHash(label)
            .combineHash(inputType)
            .combineHash(imeOption)
            .combineHash(maxLength)
            .combineHash(maxLines)
            .combineHash(minLines)
            .combineHash(selection)
            .combineHash(iconResource)
            .combineHash(helperText)
            .combineHash(isErrorShown)
            .combineHash(errorMessage)
        return result
    }

    override fun equals(other: Any?): Boolean {

        if (other is TextInputField)
            return labelName == other.labelName &&
                   text == other.text &&
                   label == other.label &&
                   inputType == other.inputType &&
                   imeOption == other.imeOption &&
                   maxLength == other.maxLength &&
                   maxLines == other.maxLines &&
                   minLines == other.minLines &&
                   selection == other.selection &&
                   iconResource == other.iconResource &&
                   helperText == other.helperText &&
                   isErrorShown == other.isErrorShown &&
                   errorMessage == other.errorMessage

        return false
    }

    companion object {
        /**
         * A single shared watcher that does nothing, used until another is assigned.
         */
        private val EMPTY_TEXT_WATCHER = object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        }

        const val EDIT_TEXT_HINT_NO_SPACING = -8
        const val EDIT_TEXT_HINT_DEFAULT_SPACING = 0
    }
}
