package d.a.h.klarna

import app.payment.usecase.PaymentHealthFailureUseCase.PaymentHealthInput
import com.eldaza.models.responses.graphql.GraphQLResponse
import io.reactivex.Single as v

/**
 * Each call returns the raw GraphQLResponse wrapped in v.
 */
interface KlarnaGraphQlService {
    fun queryPaymentOptions(): v<GraphQLResponse>
    fun executeMutation(input: PaymentHealthInput): v<GraphQLResponse>
}
