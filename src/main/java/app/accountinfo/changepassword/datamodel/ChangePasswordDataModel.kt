/*
 * Holds the change-password form's three text values and the account email, each starting empty.
 */
package app.accountinfo.changepassword.datamodel

import app.databinding26.model.BaseDataModel

open class ChangePasswordDataModel : BaseDataModel() {
    open var oldPassword: String = ""
    open var newPassword: String = ""
    open var verifyPassword: String = ""
    var email: String = ""
}
