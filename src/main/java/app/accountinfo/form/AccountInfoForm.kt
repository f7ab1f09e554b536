/*
 * Holds account-edit form input: the names default to null, the email and password fields to empty
 * strings, and submit to true.
 */
package app.accountinfo.form

data class AccountInfoForm(
    val firstName: String? = null,
    val lastName: String? = null,
    val newEmailAddress: String = "",
    val verifyNewEmailAddress: String = "",
    val passwordCurrent: String = "",
    val passwordNew: String = "",
    val passwordVerify: String = "",
    val submit: Boolean = true
)
