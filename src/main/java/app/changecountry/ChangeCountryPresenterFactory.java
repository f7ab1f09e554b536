package app.changecountry;

import com.google.gson.Gson;
import com.eldaza.changecountry.ChangeCountryFragment;

import java.util.Objects;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;
import m2.a.a_2;

/**
 * Every call to get() asks each provider for a fresh value and builds a new tracker from them.
 */
public final class ChangeCountryPresenterFactory implements a_2 {
    private a_2<ChangeCountryFragment> fragmentProvider;
    private a_2<Gson> gsonProvider;
    private a_2<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

    @Override
    public Object get() {
        // The arguments are passed in newInstance's parameter order (fragment, network manager,
        // Gson), which differs from the order the fields are declared in.
        return newInstance(this.fragmentProvider.get(), this.scribeNetworkManagerProvider.get(), this.gsonProvider.get());
    }

    public static TrackablePage newInstance(ChangeCountryFragment changeCountryFragment, AbstractScribeNetworkManager abstractScribeNetworkManager, Gson gson) {
        Objects.requireNonNull(RegistryPath.Companion);
        m.v.c.j.e(changeCountryFragment, "fragment");
        m.v.c.j.e(abstractScribeNetworkManager, "scribeNetworkManager");
        m.v.c.j.e(gson, "gson");
        // The tracker gets the fragment's arguments, not the fragment itself.
        return new ScribePageTracker(changeCountryFragment.getArguments(), abstractScribeNetworkManager, gson);
    }
}
