package app.account;

import app.account.model2.MyAccountDataModel;
import app.auth.model.Customer;

import m2.a.a_2;

public final class CustomerModelProvider implements a_2 {
    private a_2<Customer> customerDataModelProvider;

    /**
     * A null customer throws NullPointerException at getName; only the name and email differ
     * between calls, and every other argument is fixed.
     */
    public static MyAccountDataModel createState(Customer customerDataModel) {
        // Only the first two values come from the customer; the trailing mask selects the defaults for all others.
        return new MyAccountDataModel(customerDataModel.getName(), customerDataModel.getEmail(), false, null, false, null, false, false, false, false, false, false,
                false, 0, false, false, false, false, false, false, false, null, false, false, 16777212);
    }

    @Override
    public Object get() {
         return createState(customerDataModelProvider.get());
    }
}
