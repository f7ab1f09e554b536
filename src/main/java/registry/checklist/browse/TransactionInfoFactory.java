/*
 * Produces the TransactionToken for the browse screen. It uses the transaction id from the
 * fragment's browse load if there is one, and otherwise the scribe tracker's id. get takes the
 * fragment and tracker from their providers and passes them to the static method, which checks
 * both for null.
 */
package registry.checklist.browse;

import com.eldaza.registry.checklist.browse.RegistryChecklistBrowseFragment;

import app.tracking.TransactionToken;
import scribe.page.TrackablePage;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Provider of a TransactionToken. It uses the transaction id from the browse loading
 * of the fragment, or else the one of the scribe tracker.
 */
public final class TransactionInfoFactory implements Provider {
    private Provider<RegistryChecklistBrowseFragment> fragmentProvider;
    private Provider<TrackablePage> scribeTrackerProvider;

    @Override // javax.inject.Provider
    public Object get() {
        return TransactionInfoFactory.provideTransactionInfo(this.fragmentProvider.get(), this.scribeTrackerProvider.get());
    }

    public static TransactionToken provideTransactionInfo(RegistryChecklistBrowseFragment registryChecklistBrowseFragment, TrackablePage trackablePage) {
        Objects.requireNonNull(RegistryChecklistBrowseActivityModule.Companion);
        Intrinsics.checkNotNullParameter(registryChecklistBrowseFragment, "fragment");
        Intrinsics.checkNotNullParameter(trackablePage, "scribeTracker");
        String transactionIdFromBrowseLoading = registryChecklistBrowseFragment.getTransactionIdFromBrowseLoading();
        // A fragment id such as "abc" is used even if the tracker has its own id. When the
        // fragment id is null, the tracker's id is used as returned, with no null check.
        return new TransactionToken(transactionIdFromBrowseLoading == null
                ? trackablePage.getTransactionId() : transactionIdFromBrowseLoading);
    }
}
