/*
 * Supplies a ScribePageTracker for the category sales screen, built from the fragment's arguments,
 * the network manager and a Gson instance, as the closeout tracker factory does. get() draws all
 * three from providers and builds a new tracker each call.
 */
package d.a.sales.category;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;
import com.google.gson.Gson;
import com.eldaza.sales.category.CategorySalesFragment;

import java.util.Objects;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class CategorySalesTrackerFactory implements Provider {
    private Provider<CategorySalesFragment> fragmentProvider;
    private Provider<Gson> gsonProvider;
    private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

    /**
     * Constructor order is fragment, network manager, Gson, which also matches the provide
     * method's parameter order.
     */
    public CategorySalesTrackerFactory(Provider<CategorySalesFragment> fragmentProvider, Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider, Provider<Gson> gsonProvider) {
        this.fragmentProvider = fragmentProvider;
        this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
        this.gsonProvider = gsonProvider;
    }

    public static TrackablePage provideCategorySalesTracker(CategorySalesFragment categorySalesFragment, AbstractScribeNetworkManager abstractScribeNetworkManager, Gson gson) {
        // Throws NullPointerException if the CategorySalesDefaults companion is null.
        Objects.requireNonNull(CategorySalesDefaults.Companion);
        Intrinsics.checkNotNullParameter(categorySalesFragment, "fragment");
        Intrinsics.checkNotNullParameter(abstractScribeNetworkManager, "scribeNetworkManager");
        Intrinsics.checkNotNullParameter(gson, "gson");
        // Only the fragment's arguments reach the tracker, read at the moment this method runs.
        return new ScribePageTracker(categorySalesFragment.getArguments(), abstractScribeNetworkManager, gson);
    }

    @Override // Provider
    public Object get() {
        return provideCategorySalesTracker(this.fragmentProvider.get(), this.scribeNetworkManagerProvider.get(), this.gsonProvider.get());
    }
}
