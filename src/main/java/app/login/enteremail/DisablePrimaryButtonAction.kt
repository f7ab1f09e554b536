/*
 * Disables the primary button, then asks the presenter to proceed with the email; nothing here
 * enables the button again.
 */
package app.login.enteremail

import com.eldaza.component.foundational.button.ButtonComponent

class DisablePrimaryButtonAction(
    private val primaryButton: ButtonComponent.ButtonViewModel,
    private val presenter: EnterEmailPresenter
) : () -> Unit {
    override fun invoke() {
        primaryButton.setEnabled(false)
        presenter.proceedWithEmail()
    }
}
