/*
 * Pulls the card data out of a GraphQL response by walking data, customer, checkout, checkout
 * orders and the add-and-select credit card in turn. It returns null when any link in that chain
 * is null. A single shared instance serves all calls.
 */
package app.payments.creditcard.options;

import com.eldaza.models.responses.graphql.GraphQLCustomer;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import app.commerce.models.Checkout;
import app.commerce.models.PaymentOptionsFromPlatform;
import app.checkout.payment.CheckoutOrders;
import app.checkout.payment.CreditCard;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentOptionsMapper implements Function<GraphQLResponse, PaymentOptionsFromPlatform> {
    public static final PaymentOptionsMapper INSTANCE = new PaymentOptionsMapper();

    @Override // io.reactivex.functions.Function
    public final PaymentOptionsFromPlatform apply(GraphQLResponse graphQLResponse) {
        Intrinsics.checkNotNullParameter(graphQLResponse, "response");
        GraphQLResponseData graphQLResponseData = graphQLResponse.data;
        // Starts as null so that every missing level falls through to the same return below.
        PaymentOptionsFromPlatform paymentOptions = null;
        if (graphQLResponseData != null) {
            GraphQLCustomer graphQLCustomer = graphQLResponseData.customer;
            if (graphQLCustomer != null) {
                Checkout checkout = graphQLCustomer.getCheckout();
                if (checkout != null) {
                    CheckoutOrders checkoutOrders = checkout.getCheckoutOrders();
                    if (checkoutOrders != null) {
                        CreditCard addAndSelectCreditCard = checkoutOrders.getAddAndSelectCreditCard();
                        if (addAndSelectCreditCard != null) {
                            // This line runs only when all five levels are present.
                            paymentOptions = addAndSelectCreditCard.getCardData();
                        }
                    }
                }
            }
        }
        // For a partial response, callers receive null rather than an exception.
        return paymentOptions;
    }
}
