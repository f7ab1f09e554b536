/*
 * Provides a page-tracking object for the write-review screen, built from the fragment's
 * arguments, the scribe network manager and a Gson instance. Each get call pulls all three from
 * their providers and constructs a new tracker, so nothing is cached here.
 */
package app.review.write;

import com.google.gson.Gson;
import com.eldaza.ugc.writeareview.WriteReviewUgcFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;

import javax.inject.Provider;

public final class WriteReviewRequestFactory implements Provider {
    private Provider<WriteReviewUgcFragment> fragmentProvider;
    private Provider<Gson> gsonProvider;
    private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

    /**
     * The constructor takes the network manager before Gson, matching the argument order of
     * provideScribeRequest.
     */
    public WriteReviewRequestFactory(Provider<WriteReviewUgcFragment> fragmentProvider, Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider, Provider<Gson> gsonProvider) {
        this.fragmentProvider = fragmentProvider;
        this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        return provideScribeRequest(fragmentProvider.get(), scribeNetworkManagerProvider.get(), gsonProvider.get());
    }

    public static TrackablePage provideScribeRequest(WriteReviewUgcFragment fragment, AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
        // The tracker receives the argument bundle the fragment holds at the moment get runs.
        return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
    }
}
