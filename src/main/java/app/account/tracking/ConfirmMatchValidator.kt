package app.account.tracking

import app.accountinfo.changepassword.datamodel.ChangePasswordDataModel

/**
 * Validates to ensure that the confirm password matches the new password.
 */
class ConfirmMatchValidator(private val dataModel: ChangePasswordDataModel) : (String) -> Boolean {
    override fun invoke(text: String): Boolean {
        // Empty text always fails, even when newPassword is empty too.
        return text.isNotEmpty() && (dataModel.newPassword == text)
    }
}
