package app.payment.usecase;

import com.eldaza.models.responses.graphql.GraphQLResponse;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * Reports a payment health response to the success block.
 */
public final class SuccessForwarder implements Consumer<GraphQLResponse> {
    public final Function1 onSuccess;

    /**
     * Initializes the success consumer.
     *
     * @param onSuccess The success block.
     */
    public SuccessForwarder(Function1 onSuccess) {
        this.onSuccess = onSuccess;
    }

    @Override
    public void accept(GraphQLResponse graphQLResponse) {

        // The response content is ignored. Every emission is reported as a newly built
        // Response with no arguments.
        onSuccess.invoke(new PaymentHealthFailureUseCase.Response());
    }
}
