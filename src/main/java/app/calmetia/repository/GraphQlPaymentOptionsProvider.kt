/*
 * Loads the customer's available payment options with a GraphQL query through the payment options
 * repository.
 */
package app.calmetia.repository

import d.a.p3.graphql.GetAvailablePaymentOptionsQuery
import d.a.p3.graphql.PaymentOptionsRepository
import payment.options.platform.PaymentOptionsFromPlatform
import io.reactivex.Single

class GraphQlPaymentOptionsProvider(private val executeSecureGraphQLRequest: PaymentOptionsRepository) :
    PaymentOptionsProvider {

    /**
     * A null anywhere in the chain from response down to availablePaymentOptions yields an empty
     * list, not an error.
     */
    override fun invoke(): Single<List<PaymentOptionsFromPlatform>> {
        return executeSecureGraphQLRequest
            .fetchPaymentOptions(GetAvailablePaymentOptionsQuery())
            .map { response ->
                response.response?.data?.me?.customer?.calmeTiaPaymentOptions?.availablePaymentOptions.orEmpty()
            }
    }
}
