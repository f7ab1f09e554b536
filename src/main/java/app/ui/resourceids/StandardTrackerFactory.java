/*
 * Supplies a TrackablePage for the category screen by chaining a new ChainedPage, named
 * "CategoryStandard", onto a previous tracker. The get() method resolves the network manager, the
 * previous tracker and the fragment, in that order. The static provideStandardTracker method
 * builds the page and, when the fragment has one, copies in the transaction ID from browse
 * loading.
 */
package app.ui.resourceids;

import com.eldaza.category.CategoryFragment;

import scribe.page.ChainedPage;
import scribe.page.TrackablePage;
import app.tracking.core.AbstractScribeNetworkManager;

import java.util.Objects;

import javax.inject.Provider;

public final class StandardTrackerFactory implements Provider {

    public StandardTrackerFactory(Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider, Provider<TrackablePage> previousTrackerProvider, Provider<CategoryFragment> fragmentProvider) {
        this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
        this.previousTrackerProvider = previousTrackerProvider;
        this.fragmentProvider = fragmentProvider;
    }

    private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;
    private Provider<TrackablePage> previousTrackerProvider;
    private Provider<CategoryFragment> fragmentProvider;

    @Override
    public Object get() {
        // The order of the provider calls matches the parameter order of provideStandardTracker.
        return provideStandardTracker(scribeNetworkManagerProvider.get(), previousTrackerProvider.get(), fragmentProvider.get());
    }

    public static TrackablePage provideStandardTracker(AbstractScribeNetworkManager scribeNetworkManager, TrackablePage previousTracker, CategoryFragment fragment) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scribeNetworkManager, "scribeNetworkManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(previousTracker, "previousTracker");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        // The previous tracker is passed as the second argument, so each provided page is linked
        // to whatever that provider returns.
        ChainedPage standard = new ChainedPage(scribeNetworkManager, previousTracker, "CategoryStandard");
        String transactionId = fragment.getTransactionIdFromBrowseLoading();
        // The transaction ID is updated only when the fragment returns one. With null, the page
        // keeps whatever ID ChainedPage starts with.
        if (transactionId != null) {
            standard.updateTransactionId(transactionId);
        }
        return standard;
    }
}
