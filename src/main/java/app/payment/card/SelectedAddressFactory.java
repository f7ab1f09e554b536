package app.payment.card;

import javax.inject.Provider;

/**
 * Dagger factory for the billing address data model, built from the initial state of the add-card form.
 */
public final class SelectedAddressFactory implements Provider<BillingAddressDataModel> {
    private Provider<InitialState> initialStateProvider;

    public SelectedAddressFactory(Provider<InitialState> initialStateProvider) {
        this.initialStateProvider = initialStateProvider;
    }

    @Override
    public BillingAddressDataModel get() {
        return createSelectedAddress(initialStateProvider.get());
    }

    /**
     * Passes the initial state's billing address and has-addresses flag through unchanged. They
     * are null or false when the fragment arguments lacked them.
     */
    public static BillingAddressDataModel createSelectedAddress(InitialState initialState) {

        return new BillingAddressDataModel(initialState.getBillingAddress(),
                initialState.getHasAvailableAddresses());
    }
}
