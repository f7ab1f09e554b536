/*
 * Supplies a TrackablePage for the category screen. The get() method resolves a CategoryFragment,
 * a scribe network manager and a Gson instance, in that order. The static
 * provideCategoryScribeTracker method checks the three for null and wraps them in a new
 * ScribePageTracker, which is built from the fragment's arguments.
 */
package app.ui.resourceids;

import com.google.gson.Gson;
import com.eldaza.category.CategoryFragment;

import app.tracking.core.AbstractScribeNetworkManager;
import app.tracking2.ScribePageTracker;
import scribe.page.TrackablePage;

import java.util.Objects;

import javax.inject.Provider;

public final class CategoryScribeTrackerFactory implements Provider {

    public CategoryScribeTrackerFactory(Provider<CategoryFragment> fragmentProvider, Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider, Provider<Gson> gsonProvider) {
        this.fragmentProvider = fragmentProvider;
        this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
        this.gsonProvider = gsonProvider;
    }

    private Provider<CategoryFragment> fragmentProvider;
    private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;
    private Provider<Gson> gsonProvider;

    @Override
    public Object get() {
        // Each call resolves all three providers and returns a new tracker.
        return provideCategoryScribeTracker(fragmentProvider.get(), scribeNetworkManagerProvider.get(), gsonProvider.get());
    }

    public static TrackablePage provideCategoryScribeTracker(CategoryFragment fragment, AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
        // This throws a NullPointerException if the companion holder's Companion field is null.
        // The returned reference is discarded.
        Objects.requireNonNull(CategoryCompanionHolder.Companion);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scribeNetworkManager, "scribeNetworkManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gson, "gson");
        // Only the fragment's arguments reach the tracker, not the fragment itself. They are
        // passed exactly as getArguments returns them, with no null check in this method.
        return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
    }
}
