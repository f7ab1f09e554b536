/*
 * Builds the card-form tracker bridge for dependency injection. get() pulls a CardFormTracker and
 * a BillingAddressInput from its two providers and hands them to the static method, which wraps
 * the tracker together with the input's tokenization provider.
 */
package app.payment.cards.legacy;

import app.payments.creditcardform.BillingAddressInput;
import app.payment.card.CardFormTracker;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class CreditCardFormPresenterFactory implements Provider {

    private Provider<CardFormTracker> creditCardFormTrackerProvider;
    private Provider<BillingAddressInput> initialStateDataModelProvider;

    /**
     * Only the tokenization provider is read from the billing input. A null tracker or input is
     * rejected before anything is built.
     */
    public static AddCreditCardTracker createCreditCardFormPresenter(CardFormTracker cardFormTracker, BillingAddressInput billingAddressInput) {
        Intrinsics.checkNotNullParameter(cardFormTracker, "creditCardFormTracker");
        Intrinsics.checkNotNullParameter(billingAddressInput, "initialStateDataModel");
        return new CreditCardFormTrackerBridge(cardFormTracker, billingAddressInput.getTokenizationProvider());
    }

    @Override
    public Object get() {
        return createCreditCardFormPresenter(this.creditCardFormTrackerProvider.get(), this.initialStateDataModelProvider.get());
    }
}
