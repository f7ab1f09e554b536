/*
 * Holds the state of a confirmation screen for data binding. It builds the title, subtitle and
 * checkbox label text components plus a continue button. It forwards button, link and checkbox
 * events to Interactions. The checkbox and error flags live here, and the setters notify generated
 * binding properties so the layout re-reads errorVisibility, errorString and the checkbox.
 */
package app.login.resetpassword.ui

import android.content.res.Resources
import android.view.View
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle as TextComponentStyle
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.TextColor
import app.design.token.TextStyle
import app.design.token.FontStyle.Regular as DefaultFontStyle
import app.core.main.BR
import app.login.R
import app.ui.model.NavigationRowDataModel
import com.eldaza.component.foundational.button.ButtonComponent

class RobotCheckViewModel(
    private val resources: Resources,
    private val interactions: Interactions,
) : BaseViewModel<NavigationRowDataModel>(NavigationRowDataModel()) {

    private var checkboxChecked: Boolean = false
    private var showError: Boolean = false
    var errorString: String = ""

    val title = TextComponentFactory.create(TextComponentStyle()).apply {
        text = resources.getString(R.string.login_too_many_attempts)
    }
    val subtitle = TextComponentFactory.create(
        TextComponentStyle(FontAttributes(fontStyle = DefaultFontStyle, fontColor = TextColor.FontColor.DefaultLabelFontColor, fontSize = TextStyle.Size1000))
    ).apply {
        text = resources.getString(R.string.login_please_confirm_it_is_you)
    }
    val notARobot = TextComponentFactory.create(
        TextComponentStyle(FontAttributes(fontStyle = DefaultFontStyle, fontColor = TextColor.FontColor.DefaultLabelFontColor, fontSize = TextStyle.Size1000))
    ).apply {
        text = resources.getString(R.string.login_not_a_robot)
    }
    val continueButton =
        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
            setText(resources.getString(R.string.login_continue))
            setButtonClickListener { interactions.onContinue() }
            // Starts disabled; it becomes clickable only when setContinueEnabled(true) is called.
            setEnabled(false)
        }
    /**
     * Recomputed from showError on each read: true gives VISIBLE and false gives GONE, so it stays
     * in step with every setter that changes the flag.
     */
    val errorVisibility: Int
        get() = if (showError) View.VISIBLE else View.GONE

    interface Interactions {
        fun onPrivacyClick()
        fun onTermsClick()
        fun onContinue()
        fun onCheckboxChanged(checked: Boolean)
    }

    val openGooglePrivacy: View.OnClickListener =
            View.OnClickListener { interactions.onPrivacyClick() }
    val openGoogleTerms: View.OnClickListener = View.OnClickListener { interactions.onTermsClick() }

    fun isCheckboxChecked(): Boolean {
        return checkboxChecked
    }

    fun setCheckboxChecked(checked: Boolean) {
        // Because an unchanged value is skipped, setting true twice fires onCheckboxChanged and
        // the notification only once.
        if (checkboxChecked == checked) return
        checkboxChecked = checked
        interactions.onCheckboxChanged(checked)
        notifyPropertyChanged(BR.robotCheckbox)
    }

    fun setErrorVisibility(visible: Boolean) {
        showError = visible
        notifyPropertyChanged(BR.errorMessageVisibility)
    }

    /**
     * Stores the text and switches the error on together, notifying the errorMessage binding
     * property.
     */
    fun setErrorMessage(message: String) {
        errorString = message
        showError = true
        notifyPropertyChanged(BR.errorMessage)
    }

    /**
     * Changes the flag with no notification, so the shown visibility updates only when a later
     * notification makes the binding re-read it.
     */
    fun setShowErrorSilently(show: Boolean) {
        showError = show
    }

    fun setContinueEnabled(enabled: Boolean) {
        continueButton.setEnabled(enabled)
    }
}
