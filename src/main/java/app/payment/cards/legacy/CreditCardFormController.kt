/*
 * Declares the controller contract that binds a CreditCardFormScreen and offers card saving as a
 * Completable, view-model state application, fragment pushing, activity-result forwarding and a
 * clear call.
 */
package app.payment.cards.legacy

import android.content.Intent
import androidx.fragment.app.Fragment
import app.mvp.ViperViewBinder
import app.payments.creditcardform.CreditCardFormViewModel
import io.reactivex.Completable

internal interface CreditCardFormController : ViperViewBinder<CreditCardFormScreen> {
    fun saveCard(): Completable
    fun applyState(viewModel: CreditCardFormViewModel)
    fun pushFragment(fragmentProvider: () -> Fragment)
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun clear()
}
