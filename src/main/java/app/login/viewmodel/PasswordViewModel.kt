/*
 * Backs a password field through data binding. It reads and writes the password and the hidden
 * flag in the shared input state, exposes the derived label, input type and error values, and
 * reports user actions through PasswordInteractions. Changing isErrorEnabled fires the error
 * notifications, so the message and its visibility refresh together. isPasswordPasted only updates
 * once attachTextWatcher has hooked the watcher to an edit text.
 */
package app.login.viewmodel

import android.content.res.Resources
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import app.databinding26.base.BaseViewModel
import ui.components.ids.LoginStrings
import ui.components.ids.ViewIds
import app.login.password.PasswordInputState
import com.eldaza.eldaza.common.views.textview.WFTextInputEditText

class PasswordViewModel(
    passwordDataModel: PasswordInputState,
    private val resources: Resources,
    private val interactions: PasswordInteractions
) : BaseViewModel<PasswordInputState>(passwordDataModel) {

    /**
     * This text is shown only while isErrorEnabled is true, and init starts it as the
     * invalid-length string.
     */
    private var errorMessage: String = ""
    var passwordInputTypeRef: Int = 0
        private set

    /**
     * The equality check keeps a repeated assignment of the same value from notifying the view
     * again.
     */
    var isErrorEnabled = false
        set(value) {
            if (field != value) {
                field = value
                notifyErrorChanged()
            }
        }
    /**
     * The text watcher sets this on every edit: it is true when one change grew the text by more
     * than one character.
     */
    var isPasswordPasted = false

    init {
        passwordInputTypeRef = if (dataModel.isPasswordHidden) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        errorMessage = resources.getString(LoginStrings.login_invalid_password_length)
    }

    fun togglePasswordVisibility(view: View) {
        dataModel.isPasswordHidden = !dataModel.isPasswordHidden
        isErrorEnabled = false
        // The input type is recomputed after the flip. Then the password, label, input type and
        // selection index are re-notified so the field redraws in the new mode.
        passwordInputTypeRef = if (dataModel.isPasswordHidden) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        notifyPropertyChanged(ViewIds.passwordText)
        notifyPropertyChanged(ViewIds.showHideText)
        notifyPropertyChanged(ViewIds.inputType)
        notifyPropertyChanged(ViewIds.passwordSelectionIndex)
        interactions.onVisibilityToggled()
    }

    // Length the password must reach to pass validation
    fun getMaxLength(): Int {
        return if (dataModel.isDE) 8 else 6
    }

    fun getPasswordText(): String {
        return dataModel.password
    }

    fun getShowHideText(): String {
        return if (dataModel.isPasswordHidden) {
            resources.getString(LoginStrings.login_show)
        } else {
            resources.getString(LoginStrings.login_hide)
        }
    }

    fun notifyErrorChanged() {
        notifyPropertyChanged(ViewIds.errorEnabled)
        notifyPropertyChanged(ViewIds.errorMessage)
        notifyPropertyChanged(ViewIds.errorVisibility)
    }

    private var textChangedListener: TextWatcher = object : TextWatcher {
        private var prev = ""
        override fun afterTextChanged(after: Editable) {}

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            prev = s.toString()
        }

        override fun onTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // This compares the length with the text captured just before the change. For example,
            // pasting "abcd" into an empty field gives 4, typing a letter gives 1 and deleting
            // gives a negative number.
            val inserted = s.length - prev.length
            isPasswordPasted = inserted > 1
        }
    }

    fun attachTextWatcher(editText: WFTextInputEditText) {
        editText.addTextChangedListener(textChangedListener)
    }

    fun setErrorMessage(errorMessage: String) {
        this.errorMessage = errorMessage
        // Both branches notify explicitly, so new message text reaches the view even when the
        // enabled flag keeps its value.
        if (errorMessage.isEmpty()) {
            isErrorEnabled = false
            notifyErrorChanged()
        } else {
            isErrorEnabled = true
            notifyErrorChanged()
        }
    }

    fun updatePassword(password: String) {
        isErrorEnabled = false
        dataModel.password = password
        interactions.onPasswordChanged(password)
    }

    fun validatePassword(minLength: Int?): Boolean {
        val password = dataModel.password
        // An explicit minLength overrides getMaxLength(). For example, with minLength null and
        // isDE true, a 7-character password fails and turns the error on.
        isErrorEnabled = if (minLength != null) password.length < minLength else password.length < getMaxLength()

        if (isErrorEnabled) {
            interactions.onValidationFailed()
        }
        return !isErrorEnabled
    }

    fun getErrorText(): String {
        return if (isErrorEnabled) {
            errorMessage
        } else {
            ""
        }
    }

    fun getErrorVisibility(): Int {
        return if (isErrorEnabled) View.VISIBLE else View.GONE
    }

    interface PasswordInteractions {
        fun onVisibilityToggled()
        fun onPasswordChanged(password: String)
        fun onValidationFailed()
    }
}
