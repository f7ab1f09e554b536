/*
 * Turns a GraphQL customer response into a PayPalClientTokenUseCase.Response and hands it to the
 * success block. It follows data, me, customer and checkout to reach the available payment
 * options, then scans that list twice: once for the client token and once for the category of the
 * method chosen in the PaymentToken. Missing links give an empty token and a null category rather
 * than an error, so onSuccess runs for every accepted response, including a null one.
 */
package app.payment.usecase;

import com.eldaza.models.responses.graphql.GraphQLCustomer;
import com.eldaza.models.responses.graphql.GraphQLCustomerContainer;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import app.commerce.models.Checkout;
import app.commerce.models.PaymentOptionsFromPlatform;
import app.payment.PaymentMethodType;
import app.payment.onboarding.PaymentToken;

import d.a.p3.n.reserved.ReservedPaymentMethod46;
import d.a.p3.n.reserved.ReservedPaymentMethod47;
import d.a.p3.n.reserved.ReservedPaymentMethod48;
import d.a.p3.n.reserved.ReservedPaymentMethod49;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * The success consumer for getting the client token.
 */
public final class PaymentResultConsumer implements Consumer<GraphQLResponse> {
    /**
     * Source of the selected payment method whose id picks the category; it may be null, which
     * leaves the selected id null.
     */
    public final PaymentToken paymentInfoSource;
    /**
     * Block invoked once for each accepted response, with the Response built at the end of accept.
     */
    public final Function1 onSuccess;

    /**
     * Initializes the consumer with a success block.
     *
     * @param paymentInfoSource Payment info source.
     * @param onSuccess         The success block.
     */
    public PaymentResultConsumer(Function1 onSuccess, PaymentToken paymentInfoSource) {
        this.onSuccess = onSuccess;
        this.paymentInfoSource = paymentInfoSource;
    }

    @Override
    public void accept(GraphQLResponse it) {
        String clientToken;
        String paymentMethodCategory;

        GraphQLResponseData data;
        GraphQLCustomerContainer me;
        GraphQLCustomer customer;
        Checkout checkout;
        List<PaymentOptionsFromPlatform> paymentOptions;
        // Any link in the chain may be null; a null response or any null link leaves
        // paymentOptions null, which both scans below treat as having no options.
        if (it != null && (data = it.data) != null && (me = data.me) != null
                && (customer = me.getCustomer()) != null && (checkout = customer.getCheckout()) != null) {
            paymentOptions = checkout.getAvailablePaymentOptions();
        } else {
            paymentOptions = null;
        }

        if (paymentOptions != null) {
            // The client token comes from the first option with one of the reserved payment method ids
            Iterator<PaymentOptionsFromPlatform> iterator = paymentOptions.iterator();
            PaymentOptionsFromPlatform paymentMethod;
            while (true) {
                if (!iterator.hasNext()) {
                    paymentMethod = null;
                    break;
                }

                PaymentOptionsFromPlatform option = iterator.next();

                Integer paymentMethodId = option.getPaymentMethodId();

                // An option matches when its id equals any of the four reserved ids; a null id
                // never matches. Each option is checked against all four before the next is read,
                // so the earliest matching option in list order wins, whichever reserved id it
                // matches.
                if (paymentMethodId == null || paymentMethodId != ReservedPaymentMethod46.INSTANCE.getId()) {
                    if (paymentMethodId == null || paymentMethodId != ReservedPaymentMethod47.INSTANCE.getId()) {
                        if (paymentMethodId == null || paymentMethodId != ReservedPaymentMethod49.INSTANCE.getId()) {
                            if (paymentMethodId == null || paymentMethodId != ReservedPaymentMethod48.INSTANCE.getId()) {
                                continue;
                            }
                        }
                    }
                }

                paymentMethod = option;
                break;
            }
            // No matching option and a match with no token both end as an empty string, so the
            // response always carries a non-null client token.
            clientToken = paymentMethod != null ? paymentMethod.getClientToken() : null;
            if (clientToken == null) {
                clientToken = "";
            }
        } else {
            clientToken = "";
        }

        if (paymentOptions != null) {
            // The category comes from the option matching the selected payment method
            Iterator<PaymentOptionsFromPlatform> iterator = paymentOptions.iterator();
            PaymentOptionsFromPlatform paymentMethod;
            while (true) {
                if (!iterator.hasNext()) {
                    paymentMethod = null;
                    break;
                }

                PaymentOptionsFromPlatform option = iterator.next();
                Integer selectedMethodId;
                PaymentMethodType paymentMethodType;
                // The selected id is recomputed for every option; without a PaymentToken or
                // without its method type it is null.
                if (paymentInfoSource != null && (paymentMethodType = paymentInfoSource.getPaymentMethodType()) != null) {
                    selectedMethodId = paymentMethodType.getPaymentMethodId();
                } else {
                    selectedMethodId = null;
                }
                // Objects.equals treats two nulls as equal, so with no selected method the first
                // option whose id is null is taken.
                if (Objects.equals(selectedMethodId, option.getPaymentMethodId())) {
                    paymentMethod = option;
                    break;
                }
            }

            // Unlike the token, the category is not defaulted and stays null when no option
            // matches.
            paymentMethodCategory = paymentMethod != null ? paymentMethod.getPaymentMethodCategory() : null;

        } else {
            paymentMethodCategory = null;
        }

        // The redirect string is fixed, and the response is built and delivered even when both
        // lookups found nothing.
        onSuccess.invoke(new PayPalClientTokenUseCase.Response(clientToken, "exampleapp://home.example", paymentMethodCategory));
    }
}
