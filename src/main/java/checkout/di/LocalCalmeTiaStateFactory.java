package checkout.di;

import com.eldaza.checkout.CheckoutFragment;

import app.checkout.CalmetiaStateViewModel;
import app.mvp.PresenterViewModel;
import app.payment.PaymentSessionInput;
import d.a.b.calmetia.CheckoutCalmeTiaStateStore;
import d.a.b.calmetia.CalmeTiaStateStore;

import java.util.Objects;

import m.v.c.j;
import m2.a.a_2;

/**
 * Creates a new CheckoutCalmeTiaStateStore on every call. The store is backed by the fragment's
 * existing retained state, not by a fresh one.
 */
public final class LocalCalmeTiaStateFactory implements a_2 {

    public LocalCalmeTiaStateFactory(
        a_2<PaymentSessionInput> inputProvider,
        a_2<CheckoutFragment> fragmentProvider
    ) {
        this.inputProvider = inputProvider;
        this.fragmentProvider = fragmentProvider;
    }

    private a_2<PaymentSessionInput> inputProvider;
    private a_2<CheckoutFragment> fragmentProvider;

    @Override
    public Object get() {
        return provideLocalCalmeTiaState(
            (PaymentSessionInput) inputProvider.get(),
            (CheckoutFragment) fragmentProvider.get()
        );
    }

    public static CalmeTiaStateStore provideLocalCalmeTiaState(PaymentSessionInput input, CheckoutFragment fragment) {
        Objects.requireNonNull(CompanionHolder.Companion);
        j.e(input, "input");
        j.e(fragment, "fragment");
        PresenterViewModel retainedState = fragment.getRetainedState();
        j.d(retainedState, "fragment.retainedState");
        // The retained state must be a CalmetiaStateViewModel. Any other PresenterViewModel fails
        // here with ClassCastException.
        return new CheckoutCalmeTiaStateStore(input, (CalmetiaStateViewModel) retainedState);
    }
}
