/*
 * Marks an Afterpay payment profile as selected through the select API.
 */
package app.calmetia.repository.afterpay

import com.eldaza.calmetia.paymentmethods.apis.SelectPaymentProfileApi
import io.reactivex.Completable

class ApiAfterpayProfileSelector(private val selectPaymentProfileApi: SelectPaymentProfileApi) :
    AfterpayProfileSelector {

    override fun selectProfile(paymentProfileId: String): Completable {
        // Every selection sends the same fixed method name from the companion, whatever the
        // profile id.
        val profile = SelectPaymentProfileApi.SelectedPaymentProfile(paymentProfileId, PAYMENT_METHOD_NAME)
        return selectPaymentProfileApi.selectPaymentProfile(profile)
    }

    companion object {
        private const val PAYMENT_METHOD_NAME = "afterpay"
    }
}
