package app.payment.paypal

import com.eldaza.calmetia.paymentmethods.apis.SelectPaymentProfileApi
import io.reactivex.Completable

/**
 * The profile id is always sent with the method name "paypal", so this selector only selects
 * PayPal profiles.
 */
class SelectPaymentProfileServiceImpl(private val selectPaymentProfileApi: SelectPaymentProfileApi) :
    SelectPayPalProfile {

    override fun invoke(paymentProfileId: String): Completable =
        selectPaymentProfileApi.selectPaymentProfile(
            SelectPaymentProfileApi.SelectedPaymentProfile(paymentProfileId, PAYMENT_METHOD_NAME)
        )

    private companion object {
        const val PAYMENT_METHOD_NAME = "paypal"
    }
}
