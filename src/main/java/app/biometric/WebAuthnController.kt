package app.biometric

import com.eldaza.customer.network.response.WebAuthnNewResponse
import androidx.fragment.app.FragmentManager as m_2

interface WebAuthnController {
    fun requestAssertion()
    fun handleCredential(credential: ByteArray)
    /**
     * The server response may be null; the credential ID is always supplied.
     */
    fun onRegistered(credentialId: ByteArray, webAuthnNewResponse: WebAuthnNewResponse?)
    val challenge: String?
    fun showDialog(fm: m_2, tag: String)
    fun handleError(message: String?)
    fun showMessage(message: String?)
    fun isSupported(): Boolean
    fun cancelRequest()
    /**
     * Takes a nullable origin, so callers may pass none.
     */
    fun isValidOrigin(targetOrigin: String?): Boolean
    fun showProgress()
    fun hideProgress()
    fun dismiss()
    fun showPrompt(fm: m_2)
    fun onResume()
    fun onStop()
    fun onDestroy()
    fun onComplete()
    fun onSuccess()
}
