/*
 * Builds the page tracker for the payment confirmation screen. get() fetches the fragment, the
 * network manager and Gson from providers. The static method wraps the fragment's arguments
 * bundle, together with the other two, in a new ScribePageTracker.
 */
package app.payment.confirmation;

import com.google.gson.Gson;
import com.eldaza.payment.confirmation.PaymentConfirmationFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentConfirmationScribeFactory implements Provider {

    private Provider<PaymentConfirmationFragment> fragmentProvider;
    private Provider<Gson> gsonProvider;
    private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

    public static TrackablePage createPaymentConfirmationScribeTracker(PaymentConfirmationFragment paymentConfirmationFragment, AbstractScribeNetworkManager abstractScribeNetworkManager, Gson gson) {
        Intrinsics.checkNotNullParameter(paymentConfirmationFragment, "fragment");
        Intrinsics.checkNotNullParameter(abstractScribeNetworkManager, "scribeNetworkManager");
        Intrinsics.checkNotNullParameter(gson, "gson");
        // Each call constructs a fresh tracker, and nothing is cached between calls. Only the
        // fragment's arguments reach it.
        ScribePageTracker scribePageTracker = new ScribePageTracker(paymentConfirmationFragment.getArguments(), abstractScribeNetworkManager, gson);
        return scribePageTracker;
    }

    @Override
    public Object get() {
        return createPaymentConfirmationScribeTracker(fragmentProvider.get(), scribeNetworkManagerProvider.get(), gsonProvider.get());
    }
}
