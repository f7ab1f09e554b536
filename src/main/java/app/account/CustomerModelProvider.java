/*
 * Provider that builds the initial MyAccountDataModel from the injected Customer, seeding it with
 * the customer's first name and email address.
 */
package app.account;

import app.account.model2.MyAccountDataModel;
import app.auth.model.Customer;

import javax.inject.Provider;

public final class CustomerModelProvider implements Provider {
    private Provider<Customer> customerDataModelProvider;

    public CustomerModelProvider(Provider<Customer> customerDataModelProvider) {
        this.customerDataModelProvider = customerDataModelProvider;
    }

    /**
     * Static, so the state can be built straight from a Customer; a null customer throws
     * NullPointerException on the first getter call.
     */
    public static MyAccountDataModel createState(Customer customerDataModel) {
        // Only the first two values come from the customer; every other argument is its field default.
        return new MyAccountDataModel(customerDataModel.getFirstName(), customerDataModel.getEmailAddress(), false, null, false, null, false, false, false, false, false, false,
                false, 0, false, false, false, false, false, false, false, null, false, false);
    }

    @Override
    public Object get() {
         // Each call builds a new model instance from whatever Customer the injected provider
         // supplies at that moment.
         return createState(customerDataModelProvider.get());
    }
}
