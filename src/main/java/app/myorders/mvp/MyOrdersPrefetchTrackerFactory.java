package app.myorders.mvp;

import java.util.Objects;

import javax.inject.Provider;

import app.orders.cache.MyOrdersCache;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.ChainedPage;
import scribe.page.TrackablePage;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the My Orders tracker as a page chained to the previous tracker, named "MyOrders".
 */
public final class MyOrdersPrefetchTrackerFactory implements Provider {
    private Provider<MyOrdersCache> myOrdersCacheProvider;
    private Provider<TrackablePage> previousTrackerProvider;
    private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

    @Override // javax.inject.Provider
    public Object get() {
        return createTracker(this.scribeNetworkManagerProvider.get(), this.previousTrackerProvider.get(), this.myOrdersCacheProvider.get());
    }

    public static TrackablePage createTracker(AbstractScribeNetworkManager abstractScribeNetworkManager, TrackablePage trackablePage, MyOrdersCache myOrdersCache) {
        Objects.requireNonNull(MyOrdersModule.Companion);
        Intrinsics.checkNotNullParameter(abstractScribeNetworkManager, "scribeNetworkManager");
        Intrinsics.checkNotNullParameter(trackablePage, "previousTracker");
        Intrinsics.checkNotNullParameter(myOrdersCache, "myOrdersCache");
        ChainedPage chainedPage = new ChainedPage(abstractScribeNetworkManager, trackablePage, "MyOrders");
        // A prefetch transaction id is used once, then cleared from the cache
        if (myOrdersCache.getPrefetchTxId().length() > 0) {
            // getPrefetchTxId is read twice here. It must not return null, because its length is
            // checked first.
            chainedPage.setTransactionId(myOrdersCache.getPrefetchTxId());
            Intrinsics.checkNotNullParameter("", "value");
            // The stored id is overwritten right after use, so no later tracker built here is
            // given the same transaction id.
            myOrdersCache.putString("PREFETCH_TXID", "");
        }
        return chainedPage;
    }
}
