/*
 * Deletes a payment profile through the API, pairing the customer id fixed at construction with
 * each profile id passed in.
 */
package app.calmetia.repository

import io.reactivex.Completable

class ApiPaymentProfileDeleter(private val deletePaymentProfileApi: com.eldaza.calmetia.paymentmethods.apis.DeletePaymentProfileApi, private val customerId: String) :
    PaymentProfileDeleter {

    override fun deleteProfile(paymentProfileId: String): Completable {
        return deletePaymentProfileApi.deletePaymentProfile(customerId, paymentProfileId)
    }
}
