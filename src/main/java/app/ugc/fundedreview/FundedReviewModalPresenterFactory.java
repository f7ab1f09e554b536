/*
 * Provides a TrackablePage, built as a ScribePageTracker, for the funded review modal fragment.
 * get takes the fragment, network manager and Gson from their providers on every call and builds a
 * new tracker each time.
 */
package app.ugc.fundedreview;

import com.google.gson.Gson;
import com.eldaza.ugc.fundedreviewmodal.FundedReviewModalFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class FundedReviewModalPresenterFactory implements Provider {
    private Provider<FundedReviewModalFragment> fragmentProvider;
    private Provider<Gson> gsonProvider;
    private Provider<AbstractScribeNetworkManager> networkManagerProvider;

    public static TrackablePage providePresenter(FundedReviewModalFragment fundedReviewModalFragment, AbstractScribeNetworkManager networkManager, Gson gson) {
        // Throws only if the companion reference is null; the null checks that follow throw for a
        // missing fragment, network manager or Gson.
        Objects.requireNonNull(FundedReviewBase.Companion);
        Intrinsics.checkNotNullParameter(fundedReviewModalFragment, "fragment");
        Intrinsics.checkNotNullParameter(networkManager, "networkManager");
        Intrinsics.checkNotNullParameter(gson, "gson");
        // Uses the fragment's argument bundle as the tracker's page arguments.
        return new ScribePageTracker(fundedReviewModalFragment.getArguments(), networkManager, gson);
    }

    @Override
    public Object get() {
        return providePresenter(this.fragmentProvider.get(), this.networkManagerProvider.get(), this.gsonProvider.get());
    }
}
