/*
 * Declares the calls the email acquisition view layer makes into its interactor: continue,
 * customer recognition, email entry, privacy policy, back press, dismissal and activity results.
 * It also receives the enrollment result and the permission results from PermissionRequester.
 */
package app.acquisition

import android.content.Intent
import app.login.email2.EmailLookupResult
import app.mvp.ViperView
import app.permissionflow.PermissionRequester
import com.eldaza.acquisition.gateway.network.response.Acquisition

interface EmailAcquisitionInteractor : ViperView<EmailAcquisitionView, EmailAcquisitionRouter>, PermissionRequester.PermissionResultListener {

    fun onContinueClicked()
    fun recognizeCustomer(csnId: String)
    fun setEmail(email: String)
    fun onPrivacyPolicyClicked()

    fun onDestroy()
    /**
     * Returns whether the back press was consumed.
     */
    fun handleBackPress() : Boolean
    fun onLoadingDismissed()
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun onDismiss()
    fun onAcquisitionReceived(
        acquisition: Acquisition,
        enterPasswordConfiguration: EmailLookupResult
    )
}
