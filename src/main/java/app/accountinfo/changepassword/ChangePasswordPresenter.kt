/*
 * Presenter contract for the change-password screen: render the form from a data model, show a
 * current-password error, track back presses and pass on activity results.
 */
package app.accountinfo.changepassword

import android.content.Intent
import app.accountinfo.changepassword.datamodel.ChangePasswordDataModel
import app.mvp.ViperPresenter

interface ChangePasswordPresenter : ViperPresenter<ChangePasswordView, ChangePasswordRouter> {
    fun renderChangePasswordView(dataModel: ChangePasswordDataModel)
    fun showCurrentPasswordError(errorMessage: String?)
    fun trackBackPressed()
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
