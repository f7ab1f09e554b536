/*
 * Supplies the transaction token for the screen. It takes the id from the fragment's
 * browse-loading id or, when that is absent, from the scribe tracker. get resolves both providers
 * on every call and returns a new token each time.
 */
package app.dailysales;

import app.tracking.TransactionToken;
import scribe.page.TrackablePage;
import com.eldaza.welvinix.WelviNixFragment;
import javax.inject.Provider;

public final class TransactionTrackerFactory implements Provider {
    private Provider<WelviNixFragment> fragmentProvider;

    private Provider<TrackablePage> scribeTrackerProvider;

    public static TransactionTrackerFactory create(Provider<WelviNixFragment> fragmentProvider,
            Provider<TrackablePage> scribeTrackerProvider) {
        return new TransactionTrackerFactory(fragmentProvider, scribeTrackerProvider);
    }

    public static TransactionToken provideTransactionTracker(WelviNixFragment fragment, TrackablePage scribeTracker) {
        // Prefer the transaction id handed over from browse loading, else the tracker's own
        String transactionIdFromBrowseLoading = fragment.getTransactionIdFromBrowseLoading();
        // The fragment is asked only once, and the local value is used both for the null test and
        // for the result. Example: a browse-loading id T gives a token holding T; null gives a
        // token holding the tracker's getTransactionId.
        return new TransactionToken(transactionIdFromBrowseLoading == null
                ? scribeTracker.getTransactionId() : transactionIdFromBrowseLoading);
    }

    @Override
    public Object get() {
        return provideTransactionTracker(fragmentProvider.get(), scribeTrackerProvider.get());
    }

    private TransactionTrackerFactory(Provider<WelviNixFragment> fragmentProvider,
            Provider<TrackablePage> scribeTrackerProvider) {
        this.fragmentProvider = fragmentProvider;
        this.scribeTrackerProvider = scribeTrackerProvider;
    }
}
