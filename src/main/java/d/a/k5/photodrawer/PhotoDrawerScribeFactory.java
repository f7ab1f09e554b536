/*
 * Provider that builds a new ScribePageTracker, exposed as TrackablePage, from the
 * PhotoDrawerFragment's arguments Bundle, the scribe network manager and Gson. Each get() reads
 * all three providers.
 */
package d.a.k5.photodrawer;

import com.google.gson.Gson;
import com.eldaza.jalremex.photodrawer.PhotoDrawerFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;

import javax.inject.Provider;

public final class PhotoDrawerScribeFactory implements Provider {
    private Provider<PhotoDrawerFragment> fragmentProvider;
    private Provider<Gson> gsonProvider;
    private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

    @Override
    public Object get() {
        return providePhotoDrawerScribe(this.fragmentProvider.get(), this.scribeNetworkManagerProvider.get(), this.gsonProvider.get());
    }

    public static TrackablePage providePhotoDrawerScribe(PhotoDrawerFragment photoDrawerFragment, AbstractScribeNetworkManager abstractScribeNetworkManager, Gson gson) {
        // The arguments are read at build time. getArguments() can return null, and that null is
        // passed through unchanged.
        return new ScribePageTracker(photoDrawerFragment.getArguments(), abstractScribeNetworkManager, gson);
    }
}
