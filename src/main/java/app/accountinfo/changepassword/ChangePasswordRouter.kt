/*
 * Navigation contract for the screen; through PermissionLauncher it can also launch permission
 * requests.
 */
package app.accountinfo.changepassword

import app.mvp.ViperRouter
import app.permissionflow.PermissionLauncher

interface ChangePasswordRouter : ViperRouter, PermissionLauncher {

    fun navigateToSuccess()
    fun navigateToForgotPasswordWithEmail(email: String, distinctCallToActionKey: String)
    fun goBack()

}
