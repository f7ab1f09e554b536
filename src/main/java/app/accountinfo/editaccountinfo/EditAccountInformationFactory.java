/*
 * Supplies the edit-account-information screen's page tracker through dependency injection. get()
 * takes one fragment, one Scribe network manager and one Gson from the three injected providers
 * and forwards them to the static create. create null-checks all three and wraps the fragment's
 * arguments in a new ScribePageTracker. A tracker is built on each get() call. Callers that
 * already hold the three values can call create directly and skip the providers.
 */
package app.accountinfo.editaccountinfo;

import com.google.gson.Gson;
import com.eldaza.accountinfo.editaccountinfo.EditAccountInformationFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

public final class EditAccountInformationFactory implements Provider<TrackablePage> {
    private Provider<EditAccountInformationFragment> fragmentProvider;
    private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;
    private Provider<Gson> gsonProvider;

    public EditAccountInformationFactory(Provider<EditAccountInformationFragment> fragmentProvider,
                                         Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider,
                                         Provider<Gson> gsonProvider) {
        this.fragmentProvider = fragmentProvider;
        this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
        this.gsonProvider = gsonProvider;
    }

    public static TrackablePage create(EditAccountInformationFragment fragment, AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
        // This throws NullPointerException if the EditAccountInfoConstants companion is null; its
        // value is otherwise unused.
        Objects.requireNonNull(EditAccountInfoConstants.Companion);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(scribeNetworkManager, "scribeNetworkManager");
        Intrinsics.checkNotNullParameter(gson, "gson");
        // The fragment's arguments are read at construction; later calls do not read them again.
        return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
    }

    @Override
    public TrackablePage get() {
        return create(fragmentProvider.get(), scribeNetworkManagerProvider.get(), gsonProvider.get());
    }
}
