package app.ui.resourceids;

import com.google.gson.Gson;
import com.eldaza.category.CategoryFragment;

import app.tracking.core.AbstractScribeNetworkManager;
import app.tracking2.ScribePageTracker;
import scribe.page.TrackablePage;

import java.util.Objects;

import m2.a.a_2;

/**
 * Builds a new page tracker for the category fragment on every call.
 */
public final class CategoryScribeTrackerFactory implements a_2 {

    public CategoryScribeTrackerFactory(a_2<CategoryFragment> fragmentProvider, a_2<AbstractScribeNetworkManager> scribeNetworkManagerProvider, a_2<Gson> gsonProvider) {
        this.fragmentProvider = fragmentProvider;
        this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
        this.gsonProvider = gsonProvider;
    }

    private a_2<CategoryFragment> fragmentProvider;
    private a_2<AbstractScribeNetworkManager> scribeNetworkManagerProvider;
    private a_2<Gson> gsonProvider;

    @Override
    public Object get() {
        return provideCategoryScribeTracker(fragmentProvider.get(), scribeNetworkManagerProvider.get(), gsonProvider.get());
    }

    public static TrackablePage provideCategoryScribeTracker(CategoryFragment fragment, AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
        Objects.requireNonNull(CategoryConstants.Companion);
        m.v.c.j.e(fragment, "fragment");
        m.v.c.j.e(scribeNetworkManager, "scribeNetworkManager");
        m.v.c.j.e(gson, "gson");
        // getArguments() is null for a fragment created without arguments, and that null goes to
        // the tracker unchanged.
        return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
    }
}
