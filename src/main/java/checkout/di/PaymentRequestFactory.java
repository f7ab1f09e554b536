package checkout.di;

import app.payment.CalmeTiaDependencies;
import app.payment.threeds.result.ThreeDsContract;
import app.payment.tracking.PaymentScreenTracker;
import app.tracking.TransactionToken;
import app.tracking.WfTrackingManager;

import java.util.Objects;

import m.v.c.j;
import m2.a.a_2;

/**
 * Builds a payment screen contract. get() resolves all four providers on every call, so each call
 * creates a new tracker and screen.
 */
public final class PaymentRequestFactory implements a_2 {

    public PaymentRequestFactory(
        a_2<CalmeTiaDependencies> paymentDependencyProvider,
        a_2<String> screenNameProvider,
        a_2<WfTrackingManager> wfTrackingManagerProvider,
        a_2<TransactionToken> trackingInfoProvider
    ) {
        this.paymentDependencyProvider = paymentDependencyProvider;
        this.screenNameProvider = screenNameProvider;
        this.wfTrackingManagerProvider = wfTrackingManagerProvider;
        this.trackingInfoProvider = trackingInfoProvider;
    }

    private a_2<CalmeTiaDependencies> paymentDependencyProvider;
    private a_2<String> screenNameProvider;
    private a_2<WfTrackingManager> wfTrackingManagerProvider;
    private a_2<TransactionToken> trackingInfoProvider;

    @Override
    public Object get() {
        // Each cast depends on its provider returning the declared type. A mismatch fails here
        // with ClassCastException.
        return providePaymentRequest(
            (CalmeTiaDependencies) paymentDependencyProvider.get(),
            (String) screenNameProvider.get(),
            (WfTrackingManager) wfTrackingManagerProvider.get(),
            (TransactionToken) trackingInfoProvider.get()
        );
    }

    /**
     * The screen name, tracking manager and transaction token are bundled into one
     * PaymentScreenTracker, and the screen is created with that tracker.
     */
    public static ThreeDsContract providePaymentRequest(CalmeTiaDependencies paymentDependencyProvider, String screenName, WfTrackingManager wfTrackingManager, TransactionToken trackingInfo) {
        Objects.requireNonNull(CompanionHolder.Companion);
        j.e(paymentDependencyProvider, "paymentDependencyProvider");
        j.e(screenName, "screenName");
        j.e(wfTrackingManager, "wfTrackingManager");
        j.e(trackingInfo, "trackingInfo");
        return paymentDependencyProvider.createPaymentScreen(new PaymentScreenTracker(screenName, wfTrackingManager, trackingInfo));
    }
}
