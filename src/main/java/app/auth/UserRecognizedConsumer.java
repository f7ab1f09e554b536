/*
 * Builds a Customer from the CustomerIdentifiers emitted by an RxJava stream, copying the email
 * and customer id. It then hands the Customer to the stored CustomerDataListener and logs a
 * recognition success message.
 */
package app.auth;

import app.auth.CustomerRepository.CustomerDataListener;
import app.auth.model.Customer;
import app.network.response.CustomerIdentifiers;
import app.lists.rename.LoggerExtensionsKt;
import logging.frontend.LogFrameworkStarter;

public final class UserRecognizedConsumer implements io.reactivex.functions.Consumer<Object> {
  public final CustomerDataListener listener;

  public UserRecognizedConsumer(CustomerDataListener customerDataListener) {
    this.listener = customerDataListener;
  }

  @Override
  public final void accept(Object obj) {
    CustomerDataListener customerDataListener = this.listener;
    CustomerIdentifiers customerIdentifiers = (CustomerIdentifiers) obj;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customerDataListener, "$listener");
    Customer customer = new Customer();
    String email = customerIdentifiers.getEmail();
    // A null identifier becomes "", so the Customer never gets a null email; the customer id below
    // follows the same rule.
    if (email == null) {
      email = "";
    }
    customer.setEmailAddress(email);
    String customerId = customerIdentifiers.getCustomerId();
    if (customerId == null) {
      customerId = "";
    }
    customer.setCustomerId(customerId);
    // The listener runs before logging, so if it throws, no success is logged.
    customerDataListener.onCustomerLoaded(customer);
    LoggerExtensionsKt.logMessage(LogFrameworkStarter.INSTANCE, "wf_authentication", "User Recognized success ", null, null);
  }
}
