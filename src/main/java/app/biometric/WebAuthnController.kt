package app.biometric

import com.eldaza.customer.network.response.WebAuthnNewResponse
import androidx.fragment.app.FragmentActivity as m_2

interface WebAuthnController {
    fun requestAssertion()
    fun handleCredential(credential: ByteArray)
    fun onRegistered(credentialId: ByteArray, webAuthnNewResponse: WebAuthnNewResponse)
    val challenge: String?
    fun showDialog(fm: m_2, tag: String)
    fun handleError(message: String)
    fun showMessage(message: String)
    fun isSupported(): Boolean
    fun cancelRequest()
    fun isValidOrigin(targetOrigin: String): Boolean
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
