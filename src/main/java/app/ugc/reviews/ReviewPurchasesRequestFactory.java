/*
 * Provides a new page-tracking object for the review purchases screen, built from the fragment's
 * arguments, the scribe network manager and Gson, all fetched from their providers on every get
 * call.
 */
package app.ugc.reviews;

import com.google.gson.Gson;
import com.eldaza.ugc.reviewpurchases.ReviewPurchasesFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;

import javax.inject.Provider;

public final class ReviewPurchasesRequestFactory implements Provider {
    private Provider<ReviewPurchasesFragment> fragmentProvider;
    private Provider<Gson> gsonProvider;
    private Provider<AbstractScribeNetworkManager> networkManagerProvider;

    @Override
    public Object get() {
        return provideRequest(fragmentProvider.get(), networkManagerProvider.get(), gsonProvider.get());
    }

    public static TrackablePage provideRequest(ReviewPurchasesFragment fragment, AbstractScribeNetworkManager networkManager, Gson gson) {
        // The tracker gets the fragment's argument bundle as it stands when get runs.
        return new ScribePageTracker(fragment.getArguments(), networkManager, gson);
    }
}
