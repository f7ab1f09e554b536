/*
 * Supplies a TransactionToken for the category screen. It takes the transaction ID from the
 * fragment's browse loading, or from the scribe tracker when the fragment has none. The get()
 * method resolves both providers and calls the static provideTrackingInfo method.
 */
package app.ui.resourceids;

import com.eldaza.category.CategoryFragment;

import app.tracking.TransactionToken;
import scribe.page.TrackablePage;

import java.util.Objects;

import javax.inject.Provider;

public final class TrackingInfoFactory implements Provider {

    public TrackingInfoFactory(Provider<CategoryFragment> fragmentProvider, Provider<TrackablePage> scribeTrackerProvider) {
        this.fragmentProvider = fragmentProvider;
        this.scribeTrackerProvider = scribeTrackerProvider;
    }

    private Provider<CategoryFragment> fragmentProvider;
    private Provider<TrackablePage> scribeTrackerProvider;

    @Override
    public Object get() {
        return provideTrackingInfo(fragmentProvider.get(), scribeTrackerProvider.get());
    }

    public static TransactionToken provideTrackingInfo(CategoryFragment fragment, TrackablePage scribeTracker) {
        Objects.requireNonNull(CategoryCompanionHolder.Companion);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scribeTracker, "scribeTracker");
        // The fragment's ID comes first. For example, if it returns a value, the tracker is not
        // asked for its ID at all.
        String transactionId = fragment.getTransactionIdFromBrowseLoading();
        if (transactionId == null) {
            // The tracker's ID is used only when the fragment returned null. Whatever it returns
            // is passed on without a further check.
            transactionId = scribeTracker.getTransactionId();
        }
        // A new token is created on each call, even when the ID is the same.
        return new TransactionToken(transactionId);
    }
}
