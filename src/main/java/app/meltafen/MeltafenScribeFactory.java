/*
 * Injection provider that builds a page tracker for the Meltafen fragment on each get(), from the
 * fragment's arguments, the scribe network manager and a Gson instance.
 */
package app.meltafen;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;
import com.google.gson.Gson;
import com.eldaza.sales.hasap.MeltafenFragment;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class MeltafenScribeFactory implements Provider {
    private Provider<MeltafenFragment> fragmentProvider;
    private Provider<Gson> gsonProvider;
    private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

    public MeltafenScribeFactory(Provider<MeltafenFragment> fragmentProvider, Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider, Provider<Gson> gsonProvider) {
        this.fragmentProvider = fragmentProvider;
        this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Only the fragment's arguments, read at this moment, go to the tracker; a fragment without
     * arguments passes null, since getArguments() returns null then.
     */
    public static TrackablePage provideScribeAdapter(MeltafenFragment meltafenFragment, AbstractScribeNetworkManager abstractScribeNetworkManager, Gson gson) {
        Objects.requireNonNull(ObveZaConstants.Companion);
        Intrinsics.checkNotNullParameter(meltafenFragment, "fragment");
        Intrinsics.checkNotNullParameter(abstractScribeNetworkManager, "scribeNetworkManager");
        Intrinsics.checkNotNullParameter(gson, "gson");
        return new ScribePageTracker(meltafenFragment.getArguments(), abstractScribeNetworkManager, gson);
    }

    @Override
    public Object get() {
        // Each get() resolves the three providers and builds a new tracker; nothing is cached
        // here.
        return provideScribeAdapter((MeltafenFragment) this.fragmentProvider.get(), (AbstractScribeNetworkManager) this.scribeNetworkManagerProvider.get(), (Gson) this.gsonProvider.get());
    }
}
