/*
 * Supplies a ThreeDsContract by asking the payment dependencies to create a payment screen. That
 * screen is given a new PaymentScreenTracker, built from a screen name, a tracking manager and a
 * transaction token. The get() method resolves the four providers in parameter order. The static
 * providePaymentRequest method checks each value for null, builds the tracker and returns what
 * createPaymentScreen returns.
 */
package checkout.di;

import app.payment.CalmeTiaDependencies;
import app.payment.threeds.result.ThreeDsContract;
import app.payment.tracking.PaymentScreenTracker;
import app.tracking.TransactionToken;
import app.tracking.WfTrackingManager;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class PaymentRequestFactory implements Provider {

    public PaymentRequestFactory(
        Provider<CalmeTiaDependencies> paymentDependencyProvider,
        Provider<String> screenNameProvider,
        Provider<WfTrackingManager> wfTrackingManagerProvider,
        Provider<TransactionToken> trackingInfoProvider
    ) {
        this.paymentDependencyProvider = paymentDependencyProvider;
        this.screenNameProvider = screenNameProvider;
        this.wfTrackingManagerProvider = wfTrackingManagerProvider;
        this.trackingInfoProvider = trackingInfoProvider;
    }

    private Provider<CalmeTiaDependencies> paymentDependencyProvider;
    /**
     * The screen name is a plain String, so it is bound to a String provider and not to a
     * dedicated type.
     */
    private Provider<String> screenNameProvider;
    private Provider<WfTrackingManager> wfTrackingManagerProvider;
    private Provider<TransactionToken> trackingInfoProvider;

    @Override
    public Object get() {
        return providePaymentRequest(
            (CalmeTiaDependencies) paymentDependencyProvider.get(),
            (String) screenNameProvider.get(),
            (WfTrackingManager) wfTrackingManagerProvider.get(),
            (TransactionToken) trackingInfoProvider.get()
        );
    }

    /**
     * The first parameter is named like a provider but holds the resolved CalmeTiaDependencies
     * value.
     */
    public static ThreeDsContract providePaymentRequest(CalmeTiaDependencies paymentDependencyProvider, String screenName, WfTrackingManager wfTrackingManager, TransactionToken trackingInfo) {
        // This throws a NullPointerException if the companion holder's Companion field is null.
        // The returned reference is discarded.
        Objects.requireNonNull(CompanionHolder.Companion);
        Intrinsics.checkNotNullParameter(paymentDependencyProvider, "paymentDependencyProvider");
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        Intrinsics.checkNotNullParameter(wfTrackingManager, "wfTrackingManager");
        Intrinsics.checkNotNullParameter(trackingInfo, "trackingInfo");
        // The tracker is created before createPaymentScreen is called. Each provided contract
        // therefore gets its own tracker built from that call's screen name, manager and token.
        return paymentDependencyProvider.createPaymentScreen(new PaymentScreenTracker(screenName, wfTrackingManager, trackingInfo));
    }
}
