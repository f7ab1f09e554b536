/*
 * Binds the two Klarna GraphQL operations to the shared execute pipeline of BaseGraphQlRepository.
 * The payment options query and the payment health mutation each unwrap the response field of the
 * WFResponse. Callers therefore get the plain GraphQLResponse on the main-thread scheduler.
 */
package d.a.h.klarna

import com.eldaza.models.responses.graphql.GraphQLResponse
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import app.payment.usecase.PaymentHealthFailureUseCase
import d.a.h.klarnaqueries.KlarnaPaymentOptionsQuery
import d.a.h.klarnaqueries.SendPaymentHealthEventMutation
import app.network.NetworkConfig2 as GlobalNetworkConfig
import app.tracking.TransactionToken as TrackingInfo
import io.reactivex.Scheduler
import io.reactivex.Single

class KlarnaPaymentRepository(graphQLRequests: GraphQLRequests,
                              networkConfig: GlobalNetworkConfig,
                              private val subscribeOn: Scheduler,
                              private val observeOn: Scheduler,
                              trackingInfo: TrackingInfo)
    : BaseGraphQlRepository(graphQLRequests, networkConfig, subscribeOn, observeOn, trackingInfo),
        KlarnaGraphQlService {

    /**
     * The query object is built without arguments.
     */
    override fun queryPaymentOptions(): Single<GraphQLResponse> =
            execute(KlarnaPaymentOptionsQuery()) { it.response }

    /**
     * Takes the same PaymentHealthInput type that KlarnaInteractor builds in reportPaymentHealth
     * and places it in the mutation as given.
     */
    override fun executeMutation(input: PaymentHealthFailureUseCase.PaymentHealthInput): Single<GraphQLResponse> =
        execute(SendPaymentHealthEventMutation(input)) { it.response }
}
