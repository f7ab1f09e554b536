/*
 * Backs the change-password form with three password inputs and a show/hide toggle, each set up
 * once at construction. Every input's onChange sends a tracking event and copies the text into the
 * shared data model, and the confirm field's match check is built from that same model. Every
 * field gets required and length checks, and the confirm field adds a match check. The toggle only
 * flips the current-password field between masked and visible, and that field masks itself again
 * when it loses focus.
 */
package app.accountinfo.changepassword.viewmodel

import android.content.res.Resources
import android.text.InputType
import android.view.View
import app.account.tracking.AccountTracker
import app.account.tracking.ConfirmMatchValidator
import app.account.tracking.LengthValidator
import app.account.tracking.R
import app.account.tracking.ScribeAccountTracker
import app.accountinfo.changepassword.datamodel.ChangePasswordDataModel
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.textcomponent.style.ActionTextStyle
import app.textinput.TextInputPresets
import app.ui.components.extensions.combineValidators
import app.ui.components.extensions.createRequiredValidator
import app.ui.components.extensions.createValidator
import app.ui.drawable.JalvoRia
import com.eldaza.component.foundational.actiontext.ActionTextComponent

/**
 * Every helper text, error message and length limit is read from resources while the property
 * initializers run, so resources must be usable at construction.
 */
open class ChangePasswordViewModel(
    private val resources: Resources,
    private val tracker: AccountTracker,
    changePasswordDataModel: ChangePasswordDataModel
) : BaseViewModel<ChangePasswordDataModel>(changePasswordDataModel) {

    // InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD
    open val passwordMaskInt = 129

    /**
     * Current-password input. It starts focused, has no clear button and is the only field the
     * show/hide toggle changes.
     */
    open val oldPasswordViewModel = TextInputPresets.createSingleLineInput().apply {
        helperText = resources.getString(R.string.accountinfo_current_password)
        clearAllTextButtonVisibility = View.GONE
        inputType = passwordMaskInt
        // Both checks share one error message, so an empty value and a length failure show the
        // same text. The length check is built with a fixed 6 rather than the resource limit.
        validator = combineValidators(
            listOf(
                createRequiredValidator(resources.getString(R.string.accountinfo_password_is_not_valid)),
                createValidator(
                    LengthValidator(6),
                    resources.getString(R.string.accountinfo_password_is_not_valid)
                )
            )
        )
        // The cast throws ClassCastException unless the tracker is a ScribeAccountTracker, and the
        // same holds for every tracking call in this class.
        onChange = { pw ->
            (tracker as ScribeAccountTracker).trackInput("ACCOUNT_CURRENT_PASSWORD_INPUT")
            dataModel.oldPassword = pw
        }

        isFocused = true
        // Losing focus resets the field to 129 even after the toggle made it visible, so a
        // revealed password is masked again when the user moves on.
        focusChangeListener = View.OnFocusChangeListener { _, focused ->
            if (!focused) {
                inputType = passwordMaskInt
            }
        }
    }

    /**
     * New-password input. Its clear button sets the text to empty, and it stays masked because the
     * toggle never touches it.
     */
    open val newPasswordViewModel = TextInputPresets.createSingleLineInput().apply {
        clearAllTextButtonVisibility = View.VISIBLE
        clearTextClickListener = { text = "" }
        inputType = passwordMaskInt
        helperText = resources.getString(R.string.accountinfo_new_password)
        onChange = { newPassword: String ->
            (tracker as ScribeAccountTracker).trackInput("ACCOUNT_NEW_PASSWORD_INPUT")
            dataModel.newPassword = newPassword
        }
        // Unlike the current-password field, the length limit comes from the integer resource,
        // which the confirm field also uses.
        validator = combineValidators(
            listOf(
                createRequiredValidator(resources.getString(R.string.accountinfo_password_is_not_valid)),
                createValidator(
                    LengthValidator(resources.getInteger(R.integer.accountinfo_password_limit)),
                    resources.getString(R.string.accountinfo_password_is_not_valid)
                )
            )
        )
    }
    /**
     * Confirm input, set up like the new-password field plus a match check.
     */
    open val newVerifyPasswordViewModel = TextInputPresets.createSingleLineInput().apply {
        clearAllTextButtonVisibility = View.VISIBLE
        clearTextClickListener = { text = "" }
        inputType = passwordMaskInt
        helperText = resources.getString(R.string.accountinfo_new_password_confirm)
        onChange = { verifyPassword ->
            (tracker as ScribeAccountTracker).trackInput("ACCOUNT_CONFIRM_PASSWORD_INPUT")
            dataModel.verifyPassword = verifyPassword
        }

        // The match validator is built from the same data model that the three onChange callbacks
        // write into.
        val confirmMatchValidator = ConfirmMatchValidator(dataModel)
        validator = combineValidators(
            listOf(
                createRequiredValidator(resources.getString(R.string.accountinfo_password_is_not_valid)),
                createValidator(
                    LengthValidator(resources.getInteger(R.integer.accountinfo_password_limit)),
                    resources.getString(R.string.accountinfo_password_is_not_valid)
                ),
                createValidator(confirmMatchValidator, resources.getString(R.string.accountinfo_password_do_not_match))
            )
        )
    }

    /**
     * Show/hide action text. Its label is set once to the show string and is not switched when
     * tapped.
     */
    open val showHideViewModel = ActionTextComponent.ViewModel(
        ActionTextStyle(
            drawableColor = TextColor.FontColor.PrimaryLabelFontColor,
            fontAttributes = FontAttributes(
                ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                ActionTextStyle.ActionTextFontSize.FontSize1000,
                ActionTextStyle.ActionTextFontStyle.BaseRegular
            )
        )
    ).apply {
        text = resources.getString(R.string.accountinfo_show)
        fontAttributes = FontAttributes(
            fontColor = TextColor.FontColor.PrimaryLabelFontColor,
            fontSize = TextStyle.Size500,
            fontStyle = FontStyle.Regular
        )
        // fontAttributes is reassigned after construction, overriding the attributes given in the
        // style, and the notify call makes bound views pick up the new value.
        notifyPropertyChanged(JalvoRia.fontAttributes)
        // The toggle compares against 129. A masked field becomes TYPE_CLASS_TEXT or
        // TYPE_TEXT_VARIATION_VISIBLE_PASSWORD (1 or 144 = 145). Any other value, including one
        // set elsewhere, goes back to 129 on the next tap.
        clickListener = {
            (tracker as ScribeAccountTracker).trackTap("ACCOUNT_SHOW_HIDE_PASSWORD")
            if (oldPasswordViewModel.inputType == passwordMaskInt) {
                // Shows the password as visible-password text
                oldPasswordViewModel.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                oldPasswordViewModel.inputType = passwordMaskInt
            }
        }
    }
}
