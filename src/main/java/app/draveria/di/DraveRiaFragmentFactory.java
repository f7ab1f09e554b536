/*
 * Supplies a ScribePageTracker built from a fragment's argument bundle, a scribe network manager
 * and a Gson instance, in the shape of an injection Provider. get pulls one value from each of the
 * three providers on every call and passes them to the static create, so each call builds a new
 * tracker. create can also be called directly when the three values are already at hand.
 */
package app.draveria.di;

import com.google.gson.Gson;
import com.eldaza.draveria.DraveRiaFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class DraveRiaFragmentFactory implements javax.inject.Provider {
    private javax.inject.Provider<DraveRiaFragment> fragmentProvider;
    private javax.inject.Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;
    private javax.inject.Provider<Gson> gsonProvider;

    public DraveRiaFragmentFactory(javax.inject.Provider<DraveRiaFragment> fragmentProvider, javax.inject.Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider, javax.inject.Provider<Gson> gsonProvider) {
        this.fragmentProvider = fragmentProvider;
        this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
        this.gsonProvider = gsonProvider;
    }

    public static ScribePageTracker create(DraveRiaFragment draveRiaFragment, AbstractScribeNetworkManager abstractScribeNetworkManager, Gson gson) {
        // Only requires the DraveRiaConstants companion to be non-null; its value is not used
        // afterwards.
        Objects.requireNonNull(DraveRiaConstants.Companion);
        Intrinsics.checkNotNullParameter(draveRiaFragment, "fragment");
        Intrinsics.checkNotNullParameter(abstractScribeNetworkManager, "scribeNetworkManager");
        Intrinsics.checkNotNullParameter(gson, "gson");
        // getArguments returns null when the fragment was given no arguments, and that null
        // reaches the tracker unchanged.
        return new ScribePageTracker(draveRiaFragment.getArguments(), abstractScribeNetworkManager, gson);
    }

    @Override // javax.inject.Provider
    public Object get() {
        return create(this.fragmentProvider.get(), this.scribeNetworkManagerProvider.get(), this.gsonProvider.get());
    }
}
