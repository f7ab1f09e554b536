/*
 * Supplies the initial form state for injection. It takes the state from the add-card fragment and
 * falls back to an empty state when the fragment holds none.
 */
package app.payment.cards.legacy;

import com.eldaza.payment.profiles.cards.legacy.AddCreditCardFragment;

import app.payment.PaymentSetupOption;
import app.payments.creditcardform.BillingAddressInput;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class InitialStateFactory implements Provider {

    private Provider<AddCreditCardFragment> fragmentProvider;

    public static BillingAddressInput provideInitialState(AddCreditCardFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        BillingAddressInput initialState$payment_release = fragment.getInitialState$jossandmain();
        // The fallback uses a null first argument, two zeros and the no-initialization setup
        // option, so this method never returns null.
        return initialState$payment_release != null ? initialState$payment_release : new BillingAddressInput(null, 0, 0, PaymentSetupOption.Initialization.NoInitialization.INSTANCE);
    }

    @Override
    public Object get() {
        return provideInitialState(fragmentProvider.get());
    }
}
