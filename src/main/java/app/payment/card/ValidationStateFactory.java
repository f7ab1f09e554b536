/*
 * Assembles the form's DataModels on each get() from four providers. The billing address model
 * comes as a ready BillingAddressDataModel, Resources supplies the validation error messages,
 * InitialState supplies the holder name prefill, and the fragment supplies its retained view
 * model.
 */
package app.payment.card;

import android.content.res.Resources;

import app.core.payment.R;

import com.eldaza.payment.profiles.cards.vgs.AddCreditCardVgsFragment;

import javax.inject.Provider;

/**
 * Dagger factory for the add-card form data: the selected billing address and the validated card number,
 * expiration date, security code and card holder name fields.
 */
public final class ValidationStateFactory implements Provider<DataModels> {
    /**
     * Each dependency stays a Provider and is resolved only when get() runs, not at construction.
     */
    private Provider<BillingAddressDataModel> selectedAddressDataModelProvider;
    private Provider<Resources> resourcesProvider;
    private Provider<InitialState> initialStateProvider;
    private Provider<AddCreditCardVgsFragment> fragmentProvider;

    public ValidationStateFactory(Provider<BillingAddressDataModel> selectedAddressDataModelProvider,
                                  Provider<Resources> resourcesProvider,
                                  Provider<InitialState> initialStateProvider,
                                  Provider<AddCreditCardVgsFragment> fragmentProvider) {
        this.selectedAddressDataModelProvider = selectedAddressDataModelProvider;
        this.resourcesProvider = resourcesProvider;
        this.initialStateProvider = initialStateProvider;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public DataModels get() {
        return createViewState(selectedAddressDataModelProvider.get(), resourcesProvider.get(),
                initialStateProvider.get(), fragmentProvider.get());
    }

    public static DataModels createViewState(BillingAddressDataModel selectedAddressDataModel,
                                                     Resources resources, InitialState initialState,
                                                     AddCreditCardVgsFragment fragment) {

        /**
         * Assemble and return
         */
        final ValidatedField creditCardNumberTextData =
                new ValidatedField(resources.getString(R.string.payments_validation_error_vgs_credit_card_number));

        // Each ValidatedField receives only its error message, looked up through Resources for the
        // current locale. There is one field each for the number, the expiration date and the
        // security code.
        final ValidatedField expirationDateTextData =
                new ValidatedField(resources.getString(R.string.payments_validation_error_vgs_expiration_date));

        final ValidatedField securityCodeTextData =
                new ValidatedField(resources.getString(R.string.payments_validation_error_vgs_credit_card_cvc));

        // The holder name field also takes the prefill name, which is null when card_holder_name
        // was absent from the arguments. It also takes the fragment's retained state, whose cast
        // throws ClassCastException if that state is not a CreditCardFormViewModel.
        final PrefillCardHolderNameField cardHolderNameTextData =
                new PrefillCardHolderNameField(
                        resources.getString(R.string.payments_validation_error_vgs_credit_card_name),
                        initialState.getCardHolderName(),
                                (CreditCardFormViewModel) fragment.getRetainedState());

        // Fields are matched by position: address, number, expiration date, security code, then
        // holder name.
        return new DataModels(
                selectedAddressDataModel,
                creditCardNumberTextData,
                expirationDateTextData,
                securityCodeTextData,
                cardHolderNameTextData
        );
    }
}
