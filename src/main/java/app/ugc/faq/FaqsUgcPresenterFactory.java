/*
 * Provides a TrackablePage, built as a ScribePageTracker, for the FAQ UGC fragment. get pulls the
 * fragment, network manager and Gson from their providers on every call, so each call builds a new
 * tracker.
 */
package app.ugc.faq;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;

import com.google.gson.Gson;
import com.eldaza.ugc.faq.FAQsUgcFragment;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class FaqsUgcPresenterFactory implements Provider {
    private Provider<FAQsUgcFragment> fragmentProvider;
    private Provider<Gson> gsonProvider;
    private Provider<AbstractScribeNetworkManager> networkManagerProvider;

    public static TrackablePage providePresenter(FAQsUgcFragment fragment, AbstractScribeNetworkManager networkManager, Gson gson) {
        Objects.requireNonNull(ResponseHelper.Companion);
        // Each check throws if its argument is null, and the quoted name labels the exception
        // message.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(networkManager, "networkManager");
        Intrinsics.checkNotNullParameter(gson, "gson");
        // The tracker is built from the fragment's argument bundle together with the network
        // manager and Gson.
        return new ScribePageTracker(fragment.getArguments(), networkManager, gson);
    }

    @Override
    public Object get() {
        return providePresenter(this.fragmentProvider.get(), this.networkManagerProvider.get(), this.gsonProvider.get());
    }
}
