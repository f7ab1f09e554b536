package d.a.sales.category;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;
import com.google.gson.Gson;
import com.eldaza.sales.category.CategorySalesFragment;

import java.util.Objects;

/**
 * Builds a ScribePageTracker from the fragment's arguments, resolving the fragment, network
 * manager and Gson again on each get().
 */
public final class CategorySalesTrackerFactory implements m2.a.a_2 {
    private m2.a.a_2<CategorySalesFragment> fragmentProvider;
    private m2.a.a_2<Gson> gsonProvider;
    private m2.a.a_2<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

    public static TrackablePage provideCategorySalesTracker(CategorySalesFragment categorySalesFragment, AbstractScribeNetworkManager abstractScribeNetworkManager, Gson gson) {
        Objects.requireNonNull(CategorySalesDefaults.Companion);
        m.v.c.j.e(categorySalesFragment, "fragment");
        m.v.c.j.e(abstractScribeNetworkManager, "scribeNetworkManager");
        m.v.c.j.e(gson, "gson");
        // The arguments are read when this runs, so they must already be set on the fragment.
        return new ScribePageTracker(categorySalesFragment.getArguments(), abstractScribeNetworkManager, gson);
    }

    @Override // m2.a.a_2
    public Object get() {
        return provideCategorySalesTracker(this.fragmentProvider.get(), this.scribeNetworkManagerProvider.get(), this.gsonProvider.get());
    }
}
