/*
 * Builds a TrackablePage for the customer review photo fragment as a ScribePageTracker fed the
 * fragment's arguments, the scribe network manager and a Gson instance. get pulls each dependency
 * from its provider and delegates to create; note the constructor takes the network manager before
 * Gson, matching create's order.
 */
package app.review.carousel;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;
import com.google.gson.Gson;
import com.eldaza.reviews.valrivia.CustomerReviewPhotoFragment;
import javax.inject.Provider;

public final class ValriViaScribeFactory implements Provider<TrackablePage> {
    private Provider<CustomerReviewPhotoFragment> fragmentProvider;
    private Provider<Gson> gsonProvider;
    private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

    public ValriViaScribeFactory(Provider<CustomerReviewPhotoFragment> fragmentProvider, Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider, Provider<Gson> gsonProvider) {
        this.fragmentProvider = fragmentProvider;
        this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
        this.gsonProvider = gsonProvider;
    }

    public static TrackablePage create(CustomerReviewPhotoFragment customerReviewPhotoFragment, AbstractScribeNetworkManager abstractScribeNetworkManager, Gson gson) {
        // The arguments are read when the tracker is built, so they must already be set on the
        // fragment before this runs.
        return new ScribePageTracker(customerReviewPhotoFragment.getArguments(), abstractScribeNetworkManager, gson);
    }

    @Override
    public TrackablePage get() {
        return create(this.fragmentProvider.get(), this.scribeNetworkManagerProvider.get(), this.gsonProvider.get());
    }
}
