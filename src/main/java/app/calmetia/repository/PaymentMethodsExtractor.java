/*
 * Pulls the available payment options list out of a nested GraphQL response, as a stateless RxJava
 * Function shared through one instance. It walks down in turn through the response container,
 * data, me, customer and payment-options objects.
 */
package app.calmetia.repository;

import d.a.p3.graphql.GraphQLResponse;

import payment.options.platform.PaymentOptionsFromPlatform;

import java.util.List;

import io.reactivex.functions.Function;

public final class PaymentMethodsExtractor implements Function<GraphQLResponse, List<PaymentOptionsFromPlatform>> {

  public static final PaymentMethodsExtractor INSTANCE = new PaymentMethodsExtractor();

  @Override
  public List<PaymentOptionsFromPlatform> apply(final GraphQLResponse it) {
    // This stays null unless every level is present, so a missing container anywhere gives callers
    // a null list instead of an exception.
    List<PaymentOptionsFromPlatform> availablePaymentOptions = null;
    GraphQLResponse.ResponseContainer container = it.getResponse();
    if (container != null) {
      GraphQLResponse.ResponseContainer.ResponseData data = container.getData();
      if (data != null) {
        GraphQLResponse.ResponseContainer.ResponseData.CustomerContainer me = data.getMe();
        if (me != null) {
          GraphQLResponse.ResponseContainer.ResponseData.CustomerContainer.Customer customer = me.getCustomer();
          if (customer != null) {
            GraphQLResponse.ResponseContainer.ResponseData.CustomerContainer.Customer.CalmeTiaPaymentOptions options = customer.getCalmeTiaPaymentOptions();
            if (options != null) {
              availablePaymentOptions = options.getAvailablePaymentOptions();
            }
          }
        }
      }
    }
    return availablePaymentOptions;
  }
}
