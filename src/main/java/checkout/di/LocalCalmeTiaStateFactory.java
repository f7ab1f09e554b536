package checkout.di;

import com.eldaza.checkout.CheckoutFragment;

import app.checkout.CalmetiaStateViewModel;
import app.mvp.PresenterViewModel;
import app.payment.PaymentSessionInput;
import d.a.b.calmetia.CheckoutCalmeTiaStateStore;
import d.a.b.calmetia.CalmeTiaStateStore;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

/**
 * Creates a new CheckoutCalmeTiaStateStore on every call. The store is backed by the fragment's
 * existing retained state, not by a fresh one.
 */
public final class LocalCalmeTiaStateFactory implements Provider {

    public LocalCalmeTiaStateFactory(
        Provider<PaymentSessionInput> inputProvider,
        Provider<CheckoutFragment> fragmentProvider
    ) {
        this.inputProvider = inputProvider;
        this.fragmentProvider = fragmentProvider;
    }

    private Provider<PaymentSessionInput> inputProvider;
    private Provider<CheckoutFragment> fragmentProvider;

    @Override
    public Object get() {
        return provideLocalCalmeTiaState(
            (PaymentSessionInput) inputProvider.get(),
            (CheckoutFragment) fragmentProvider.get()
        );
    }

    public static CalmeTiaStateStore provideLocalCalmeTiaState(PaymentSessionInput input, CheckoutFragment fragment) {
        Objects.requireNonNull(CompanionHolder.Companion);
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        PresenterViewModel retainedState = fragment.getRetainedState();
        Intrinsics.checkNotNullExpressionValue(retainedState, "fragment.retainedState");
        // The retained state must be a CalmetiaStateViewModel. Any other PresenterViewModel fails
        // here with ClassCastException.
        return new CheckoutCalmeTiaStateStore(input, (CalmetiaStateViewModel) retainedState);
    }
}
