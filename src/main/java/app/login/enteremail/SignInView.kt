/*
 * Contract for the sign-in logic object: it is the VIPER view and also the listener for permission
 * results and SMS enrollment outcomes, with release for tearing down its work.
 */
package app.login.enteremail

import android.content.Intent
import app.mvp.ViperView
import app.permissionflow.PermissionRequester
import app.sms.util.SmsEnrollmentView

interface SignInView : ViperView<SignInPresenter, SignInRouter>, PermissionRequester.PermissionResultListener,
        SmsEnrollmentView {
    fun release()

    fun handleBackPress(): Boolean
    fun onBack()

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun checkAccountStatus()

    fun isShowingEmailList(): Boolean

    fun setShowingEmailList(showingEmailList: Boolean)

}
