/*
 * Pulls the selected saved card's payment options out of a GraphQL response by walking data,
 * customer, checkout, checkout orders and the selected saved credit card. It returns that card's
 * data, and PaymentOptionsMapper accepts the same type to build a card token.
 */
package app.payment.card;

import app.commerce.models.Checkout;
import app.commerce.models.PaymentOptionsFromPlatform;
import app.checkout.payment.CheckoutOrders;
import app.checkout.payment.CreditCard;

import com.eldaza.models.responses.graphql.GraphQLCustomer;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentOptionsExtractor implements Function<GraphQLResponse, PaymentOptionsFromPlatform> {
    public static final PaymentOptionsExtractor INSTANCE = new PaymentOptionsExtractor();

    @Override
    public PaymentOptionsFromPlatform apply(GraphQLResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");

        GraphQLResponseData data = response.data;
        // Each level is checked before the next is read. For example, a customer without a
        // checkout stops at the checkout test, and no exception is thrown.
        if (data != null) {
            GraphQLCustomer customer = data.customer;
            if (customer != null) {
                Checkout checkout = customer.getCheckout();
                if (checkout != null) {
                    CheckoutOrders checkoutOrders = checkout.getCheckoutOrders();
                    if (checkoutOrders != null) {
                        CreditCard selectSavedCreditCard = checkoutOrders.getSelectSavedCreditCard();
                        if (selectSavedCreditCard != null) {
                            return selectSavedCreditCard.getCardData();
                        }
                    }
                }
            }
        }
        // Reached when any link is null. Inside an RxJava 2 map, a null result is signalled
        // downstream as a NullPointerException error rather than passed on as a value.
        return null;
    }
}
