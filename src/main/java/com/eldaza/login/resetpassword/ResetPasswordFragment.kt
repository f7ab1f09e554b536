/*
 * Hosts the password reset screen and stores its two optional arguments in retainedState under
 * fixed keys. A null argument is skipped, so its key is left out. Activity results go only to the
 * presenter. isEmpty reports whether the data manager holds any bricks.
 */
package com.eldaza.login.resetpassword

import android.content.Intent
import android.os.Bundle
import com.eldaza.brickkit.BrickDataManager
import app.auth.model.ResetPasswordDataModel
import app.mvp.RetainedPresenterFragment
import app.login.password2.PasswordRouter
import app.login.password2.PasswordState
import app.login.password2.PasswordView
import app.login.password2.ResetPasswordArgs

class ResetPasswordFragment : RetainedPresenterFragment<PasswordView, PasswordRouter, ResetPasswordArgs>(), PasswordState {

    companion object

    var resetPasswordDataModel: ResetPasswordDataModel? = null
    var isResetPassword: Boolean? = null

    /**
     * Returns the inherited data manager unchanged; isEmpty reads it.
     */
    override val dataManager: BrickDataManager
        get() = super.dataManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each argument is saved on its own, so a null data model does not stop the boolean from
        // being saved.
        resetPasswordDataModel?.let {
            retainedState.saveState("arg_login_reset_password_data_model", it)
        }

        isResetPassword?.let {
            retainedState.saveState("arg_is_reset_password", it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results are handed to the presenter only; this override does not call the superclass
        // version.
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun isEmpty(): Boolean {
        return dataManager.isEmpty
    }

    /**
     * The keyboard is hidden before the default teardown. The call is skipped when
     * eldazaFragmentManager is null.
     */
    override fun onDestroy() {
        eldazaFragmentManager?.hideKeyboard()
        super.onDestroy()
    }
}
