/*
 * Supplies a PaymentSessionInput for checkout from the CalmeTiaState stored in the fragment's
 * arguments. The get() method resolves the fragment, and the static provideInput method reads the
 * argument bundle, requires the state to be present and wraps it.
 */
package checkout.di;

import android.os.Bundle;
import android.os.Parcelable;

import com.eldaza.checkout.CheckoutFragment;

import app.payment.PaymentSessionInput;
import app.wallet.setup.CalmeTiaStateSource.CalmeTiaState;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class CalmeTiaInputFactory implements Provider {

    public CalmeTiaInputFactory(Provider<CheckoutFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    private Provider<CheckoutFragment> fragmentProvider;

    @Override
    public Object get() {
        return provideInput(
            (CheckoutFragment) fragmentProvider.get()
        );
    }

    public static PaymentSessionInput provideInput(CheckoutFragment fragment) {
        // This throws a NullPointerException if the companion holder's Companion field is null.
        // The returned reference is discarded.
        Objects.requireNonNull(CompanionHolder.Companion);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        CheckoutFragment.Companion companion2 = CheckoutFragment.Companion;
        // The bundle comes from requireArguments, whose result is checked for null on the next
        // line.
        Bundle requireArguments = fragment.requireArguments();
        Intrinsics.checkNotNullExpressionValue(requireArguments, "fragment.requireArguments()");
        // The fragment's companion is checked only for null. It is not used to read the bundle.
        Objects.requireNonNull(companion2);
        Intrinsics.checkNotNullParameter(requireArguments, "bundle");
        // The state is read under the key "arg_payment_session". It must be a CalmeTiaState, or the
        // cast below fails.
        Parcelable parcelable = requireArguments.getParcelable("arg_payment_session");
        // If the key is missing or holds null, this throws here, before the cast and the wrapper.
        Intrinsics.checkNotNull(parcelable);
        Intrinsics.checkNotNullExpressionValue(parcelable, "bundle.getParcelable(ARG_CALMETIA_STATE)!!");
        // The cast throws ClassCastException when the stored Parcelable is another type.
        return new PaymentSessionInput((CalmeTiaState) parcelable);
    }
}
