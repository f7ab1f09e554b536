package app.account.email;

import com.google.gson.Gson;
import com.eldaza.accountinfo.changeemail.ChangeEmailFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;

import java.util.Objects;

import m.v.c.j;

import m2.a.a_2;

/**
 * Builds the page tracker for the change-email screen; each get() makes a new ScribePageTracker.
 */
public final class ChangeEmailFactory implements a_2<TrackablePage> {
    private a_2<ChangeEmailFragment> fragmentProvider;
    private a_2<AbstractScribeNetworkManager> scribeNetworkManagerProvider;
    private a_2<Gson> gsonProvider;

    public static TrackablePage create(ChangeEmailFragment fragment, AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
        Objects.requireNonNull(EmailEditDefaults.Companion);
        j.e(fragment, "fragment");
        j.e(scribeNetworkManager, "scribeNetworkManager");
        j.e(gson, "gson");
        // The tracker is built from the fragment's arguments, which Android returns as null when
        // none were set.
        return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
    }

    @Override
    public TrackablePage get() {
        // Each call reads all three providers again, so nothing is cached between calls.
        return create(fragmentProvider.get(), scribeNetworkManagerProvider.get(), gsonProvider.get());
    }
}
