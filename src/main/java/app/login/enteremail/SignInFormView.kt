/*
 * Contract for the sign-in form screen. The presenter pushes view models for the header texts, the
 * input field, the continue button and the gateway form, and can ask whether the form is empty.
 * The view also inherits back navigation, loading-icon control and tracker access.
 */
package app.login.enteremail

import app.main.login.common.LoadingIconController
import app.login.viewmodel.LoginFormViewModel
import app.mvp.TransactionBackNavigable
import app.tracking2.ScribeTrackerProvider
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.component.foundational.textinput.TextInputComponent

interface SignInFormView: TransactionBackNavigable, LoadingIconController, ScribeTrackerProvider {
    fun showInputField(field: TextInputComponent.TextInputViewModel)

    fun showHeaderText(title: TextComponent.TextViewModel, subtitle: TextComponent.TextViewModel)

    fun isEmpty(): Boolean

    fun showContinueButton(button: ButtonComponent.ButtonViewModel)

    fun showGateWay(gatewayComponent: LoginFormViewModel)

}
