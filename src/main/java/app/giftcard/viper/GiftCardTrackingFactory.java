/*
 * Provider that builds a TransactionToken for the gift card screen. get pulls the fragment and the
 * tracking manager from their providers and passes both to newInstance. newInstance prefers the
 * fragment's transaction id and falls back to the tracking manager's id. Each get call creates a
 * new token.
 */
package app.giftcard.viper;

import com.eldaza.giftcard.viper.GiftCardFragment;

import app.tracking.TransactionToken;
import app.tracking.WfTrackingManager;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class GiftCardTrackingFactory implements Provider {
    private Provider<GiftCardFragment> viewProvider;
    private Provider<WfTrackingManager> wfTrackingManagerProvider;

    public GiftCardTrackingFactory(Provider<GiftCardFragment> viewProvider, Provider<WfTrackingManager> wfTrackingManagerProvider) {
        this.viewProvider = viewProvider;
        this.wfTrackingManagerProvider = wfTrackingManagerProvider;
    }

    public static TransactionToken newInstance(GiftCardFragment giftCardFragment, WfTrackingManager wfTrackingManager) {
        Objects.requireNonNull(GiftCardConstants.Companion);
        // A null fragment or a null manager throws here, before any id is read.
        Intrinsics.checkNotNullParameter(giftCardFragment, "view");
        Intrinsics.checkNotNullParameter(wfTrackingManager, "wfTrackingManager");
        String transactionId = giftCardFragment.getTransactionId();
        // Only null triggers the fallback, so an empty string from the fragment is used as is. The
        // manager's id is passed on without a null check.
        if (transactionId == null) {
            transactionId = wfTrackingManager.getTransactionId();
        }
        return new TransactionToken(transactionId);
    }

    @Override
    public Object get() {
        return newInstance(this.viewProvider.get(), this.wfTrackingManagerProvider.get());
    }
}
