/*
 * Declares the contract for a WebAuthn credential flow: requesting an assertion, handling returned
 * credential bytes and registration results, checking origins, driving dialog, prompt and progress
 * UI, and reacting to lifecycle callbacks.
 */
package app.biometric

import com.eldaza.customer.network.response.WebAuthnNewResponse
import androidx.fragment.app.FragmentActivity

interface WebAuthnController {
    fun requestAssertion()
    fun handleCredential(credential: ByteArray)
    fun onRegistered(credentialId: ByteArray, webAuthnNewResponse: WebAuthnNewResponse)
    val challenge: String?
    fun showDialog(fm: FragmentActivity, tag: String)
    fun handleError(message: String)
    fun showMessage(message: String)
    fun isSupported(): Boolean
    fun cancelRequest()
    fun isValidOrigin(targetOrigin: String): Boolean
    fun showProgress()
    fun hideProgress()
    fun dismiss()
    fun showPrompt(fm: FragmentActivity)
    fun onResume()
    fun onStop()
    fun onDestroy()
    fun onComplete()
    fun onSuccess()
}
