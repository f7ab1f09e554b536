/*
 * Adds invalid-link, success and error routes on top of router and permission launching.
 */
package app.login.password2

import app.mvp.ViperRouter
import app.permissionflow.PermissionLauncher

interface PasswordRouter :
    ViperRouter,
    PermissionLauncher {
    fun navigateToInvalidLink()
    fun navigateToSuccess()
    fun showError(message: String)
}
