/*
 * Runs the SafetyNet captcha check for an activity and reports its outcome to the bound
 * interactor. bindView must run before verifyWithRecaptcha, because the callbacks use the lateinit
 * interactor. The listeners are activity-scoped, so Play services drops them when the activity
 * stops.
 */
package login.recaptcha

import android.app.Activity
import android.text.TextUtils
import app.errors.network.NetworkErrorMapper
import app.lists.rename.logError
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.safetynet.SafetyNet
import com.google.android.gms.safetynet.SafetyNetApi.RecaptchaTokenResponse
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import logging.frontend.LogFrameworkStarter

class RecaptchaRepositoryImpl(private val activity: Activity) : RecaptchaRepository {

    private lateinit var interactor: RecaptchaInteractor

    private fun onVerificationSuccess(response: RecaptchaTokenResponse) {
        // A success with a null or empty token calls nothing back, leaving the interactor's timer
        // and the screen as they were.
        if (!response.tokenResult.isNullOrEmpty()) {
            interactor.onRecaptchaPassed(response.tokenResult)
        }
    }

    private fun onVerificationFailure(e: Exception) {
        if (e !is ApiException) {
            // Non-API failures are logged with a wrapped error, and API failures only with their
            // readable status code. In both cases the raw message is passed on.
            LogFrameworkStarter.logError(TAG, "Error: ${e.message}", NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "Error: ${e.message}", e))
        } else {
            LogFrameworkStarter.logError(TAG, "Error: ${CommonStatusCodes.getStatusCodeString(e.statusCode)}")
        }
        interactor.onRecaptchaRejected(e.message)
    }

    fun verifyWithRecaptcha(siteKey: String) {
        // An empty key throws IllegalArgumentException before any verification request is made.
        require(!TextUtils.isEmpty(siteKey)) { "Null or empty site key in verifyWithRecaptcha" }
        SafetyNet.getClient(activity).verifyWithRecaptcha(siteKey).addOnSuccessListener(activity, OnSuccessListener { response -> onVerificationSuccess(response) }).addOnFailureListener(activity, OnFailureListener { exception -> onVerificationFailure(exception) })
    }

    override fun bindView(interactor: RecaptchaInteractor) {
        this.interactor = interactor
    }

    companion object {
        private const val TAG = "RecaptchaRepository"
        private val PACKAGE_NAME: String? = RecaptchaRepositoryImpl::class.java.`package`?.name
    }
}
