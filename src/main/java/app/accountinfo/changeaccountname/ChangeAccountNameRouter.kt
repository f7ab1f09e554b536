/*
 * Declares the router's navigation actions: going back, returning to account info, and showing
 * snackbars.
 */
package app.accountinfo.changeaccountname

import app.mvp.ViperRouter

interface ChangeAccountNameRouter : ViperRouter {
    fun goBack()
    fun navigateToAccountInfo()
    fun showSnackBar(message: String)
}
