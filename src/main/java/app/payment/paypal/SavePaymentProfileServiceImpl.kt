package app.payment.paypal

import com.eldaza.calmetia.paymentmethods.apis.SavePaymentProfileApi
import d.a.p3.n.paypal.PayPalPaymentMethod
import io.reactivex.Single

/**
 * Each save tags the request with the PayPal payment method id.
 */
class SavePaymentProfileServiceImpl(private val savePaymentProfileApi: SavePaymentProfileApi) :
    SavePaymentProfileService {

    override fun save(input: SavePaymentProfileService.Input): Single<SavedPayPalProfile> =
        savePaymentProfileApi
            .savePaymentProfile(
                SavePaymentProfileApi.PaymentProfileBody(
                    paymentMethodId = PayPalPaymentMethod.id.toString(),
                    profile = SavePaymentProfileApi.PaymentProfileBody.Profile.PayPalProfile(
                        input.nonce, input.firstName, input.lastName, input.email, input.billingAddressId, input.payerId
                    )
                )
            )
            .map(PayPalSavePaymentMapper(this))
}
