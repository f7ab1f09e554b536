/*
 * Lists what the user-info screen offers its presenter: creating the title, step number, text
 * inputs, button and disclaimer; hiding and showing the form; a spinner; snackbar messages; a
 * loaded signal; and whether it is still empty. The presenter checks isEmpty so it builds the form
 * only once per view.
 */
package app.b2b.userinfo

import app.mvp.TransactionBackNavigable
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.component.foundational.textinput.TextInputComponent

interface UserInfoView : TransactionBackNavigable {
    fun createTitle(title: String)
    fun createStepNumber()
    fun hideViews()
    fun showViews()
    fun addActivityIndicator()
    fun removeActivityIndicator()
    fun showSnackBar(message: String)
    fun topmostViewLoaded()
    fun createTextInputViews(
        firstNameViewModel: TextInputComponent.TextInputViewModel,
        lastNameViewModel: TextInputComponent.TextInputViewModel,
        phoneViewModel: TextInputComponent.TextInputViewModel
    )
    fun createComponentViews(
        buttonViewModel: ButtonComponent.ButtonViewModel,
        disclaimer: TextComponent.TextViewModel
    )
    /**
     * Returning false makes attachView skip building, so the existing inputs and typed text stay
     * as they are.
     */
    fun isEmpty(): Boolean
}
