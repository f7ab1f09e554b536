/*
 * Reads the add-card fragment's argument Bundle on each get() and packs five values into an
 * InitialState. The billing address, card holder name and CalmeTia state in it are read by the
 * other factories in this package.
 */
package app.payment.card;

import android.os.Bundle;

import app.payment.PaymentSetupOption;
import app.wallet.setup.CalmeTiaStateSource;

import com.eldaza.models.responses.WFAddress;
import com.eldaza.payment.profiles.cards.vgs.AddCreditCardVgsFragment;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class InitialStateFactory implements Provider<InitialState> {

    private Provider<AddCreditCardVgsFragment> fragmentProvider;

    public InitialStateFactory(Provider<AddCreditCardVgsFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public InitialState get() {
        return createInitialState(fragmentProvider.get());
    }

    public static InitialState createInitialState(AddCreditCardVgsFragment fragment) {
        // requireArguments throws IllegalStateException for a fragment without arguments, so a
        // missing Bundle fails before any key is read.
        Bundle arguments = fragment.requireArguments();

        // A missing "address" key yields null. A stored value that is not a WFAddress throws
        // ClassCastException at this cast.
        WFAddress initialAddress = (WFAddress) arguments.getSerializable("address");
        // getBoolean returns false when "has_address" is absent.
        boolean hasAvailableAddresses = arguments.getBoolean("has_address");
        PaymentSetupOption.VeryGoodSecurity verygoodSecurityPayload =
                (PaymentSetupOption.VeryGoodSecurity) arguments.getParcelable("tokenization_provider");
        // tokenization_provider and calmetia_state are required. A missing one fails here with a
        // NullPointerException rather than later in the flow.
        Intrinsics.checkNotNull(verygoodSecurityPayload);
        // The holder name is optional and is null when the key is absent.
        String cardHolderName = arguments.getString("card_holder_name");
        CalmeTiaStateSource.CalmeTiaState calmeTiaState =
                (CalmeTiaStateSource.CalmeTiaState) arguments.getParcelable("calmetia_state");
        Intrinsics.checkNotNull(calmeTiaState);

        return new InitialState(
                initialAddress,
                hasAvailableAddresses,
                verygoodSecurityPayload,
                cardHolderName,
                calmeTiaState);
    }
}
