/*
 * Provider that builds a ScribePageTracker, returned as a TrackablePage, from a TarotFragment's
 * arguments, a scribe network manager and a Gson instance. get() pulls each dependency from its
 * own Provider in the order fragment, network manager, Gson, and builds a new tracker on every
 * call. The static method does the same for callers that already hold the objects.
 */
package app.homepage3;

import com.google.gson.Gson;
import com.eldaza.tarot.TarotFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class TarotArgumentsFactory implements Provider {
    private Provider<TarotFragment> fragmentProvider;
    private Provider<Gson> gsonProvider;
    private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

    public static TrackablePage newTarotArguments(TarotFragment tarotFragment, AbstractScribeNetworkManager abstractScribeNetworkManager, Gson gson) {
        Objects.requireNonNull(ArgumentsModule.Companion);
        // Any null input throws here, before a tracker is created.
        Intrinsics.checkNotNullParameter(tarotFragment, "fragment");
        Intrinsics.checkNotNullParameter(abstractScribeNetworkManager, "scribeNetworkManager");
        Intrinsics.checkNotNullParameter(gson, "gson");
        return new ScribePageTracker(tarotFragment.getArguments(), abstractScribeNetworkManager, gson);
    }

    @Override
    public Object get() {
        return newTarotArguments((TarotFragment) this.fragmentProvider.get(), (AbstractScribeNetworkManager) this.scribeNetworkManagerProvider.get(), (Gson) this.gsonProvider.get());
    }
}
