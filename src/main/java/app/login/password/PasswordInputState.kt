package app.login.password

import app.databinding26.model.BaseDataModel

/**
 * Represents the input state of the password input on Password screen
 */
class PasswordInputState(
    var password: String = "",
    val isDE: Boolean = false
) : BaseDataModel() {
    /**
     * Starts true, so the password is masked until toggled, and it is not set through the
     * constructor.
     */
    var isPasswordHidden: Boolean = true
}
