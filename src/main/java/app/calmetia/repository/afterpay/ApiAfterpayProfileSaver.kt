/*
 * Saves an Afterpay payment profile through the save API and converts the reply with
 * SavePaymentProfileMapper.
 */
package app.calmetia.repository.afterpay

import d.a.p3.payment.afterpay.AfterpayPaymentMethod
import d.a.p3.payment.afterpay.AfterpayPaymentProfile
import com.eldaza.calmetia.paymentmethods.apis.SavePaymentProfileApi
import io.reactivex.Single

class ApiAfterpayProfileSaver(private val savePaymentProfileApi: SavePaymentProfileApi) :
    AfterpayProfileSaver {

    /**
     * Every request carries the Afterpay payment method id as a string and only the billing
     * address id as profile data; the mapper is given this saver as its argument.
     */
    override fun saveProfile(input: AfterpayProfileSaver.Input): Single<AfterpayPaymentProfile> =
        savePaymentProfileApi
            .savePaymentProfile(
                SavePaymentProfileApi.PaymentProfileBody(
                    paymentMethodId = AfterpayPaymentMethod.id.toString(),
                    profile =
                    SavePaymentProfileApi.PaymentProfileBody.Profile.AfterpayProfile(input.billingAddressId)
                )
            )
            .map(SavePaymentProfileMapper(this))
}
