/*
 * Holds the authentication outcome in a single-delivery live event. The outcome counts as pending
 * until a value has been set.
 */
package app.payments.redirect

import androidx.lifecycle.ViewModel
import app.livedata.SingleLiveEvent

class AuthResultViewModel : ViewModel() {
    val result = SingleLiveEvent<AuthResult>()
    val isPending get() = result.value == null

    fun setResult(authResult: AuthResult) {
        result.value = authResult
    }
}
