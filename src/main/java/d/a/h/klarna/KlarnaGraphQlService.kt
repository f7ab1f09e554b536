/*
 * Declares the Klarna flow's two GraphQL calls, a payment options query and a payment health
 * mutation, each answered by one RxJava Single.
 */
package d.a.h.klarna

import app.payment.usecase.PaymentHealthFailureUseCase.PaymentHealthInput
import com.eldaza.models.responses.graphql.GraphQLResponse
import io.reactivex.Single

interface KlarnaGraphQlService {
    fun queryPaymentOptions(): Single<GraphQLResponse>
    fun executeMutation(input: PaymentHealthInput): Single<GraphQLResponse>
}
