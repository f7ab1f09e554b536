package checkout.di;

import android.os.Bundle;
import android.os.Parcelable;

import com.eldaza.checkout.CheckoutFragment;

import app.payment.PaymentSessionInput;
import app.wallet.setup.CalmeTiaStateSource.CalmeTiaState;

import java.util.Objects;

import m.v.c.j;
import m2.a.a_2;

public final class CalmeTiaInputFactory implements a_2 {

    public CalmeTiaInputFactory(a_2<CheckoutFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    private a_2<CheckoutFragment> fragmentProvider;

    @Override
    public Object get() {
        return provideInput(
            (CheckoutFragment) fragmentProvider.get()
        );
    }

    /**
     * The fragment must have been created with arguments, because requireArguments() throws
     * IllegalStateException otherwise.
     */
    public static PaymentSessionInput provideInput(CheckoutFragment fragment) {
        Objects.requireNonNull(CompanionHolder.Companion);
        j.e(fragment, "fragment");
        CheckoutFragment.Companion companion2 = CheckoutFragment.Companion;
        Bundle requireArguments = fragment.requireArguments();
        j.d(requireArguments, "fragment.requireArguments()");
        Objects.requireNonNull(companion2);
        j.e(requireArguments, "bundle");
        // The state is read under the key "arg_payment_session". It must be a CalmeTiaState, or the
        // cast below fails.
        Parcelable parcelable = requireArguments.getParcelable("arg_payment_session");
        j.c(parcelable);
        j.d(parcelable, "bundle.getParcelable(ARG_CALMETIA_STATE)!!");
        return new PaymentSessionInput((CalmeTiaState) parcelable);
    }
}
