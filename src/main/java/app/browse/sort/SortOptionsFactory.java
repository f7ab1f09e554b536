package app.browse.sort;

import com.eldaza.browse.sort.SortFragment;

import app.browse.sort.model.SortDataModel;
import m.q.q;
import m2.a.a_2;

import java.util.List;

/**
 * Supplies the sort list model for the sort screen.
 */
public final class SortOptionsFactory implements a_2 {
    private a_2<SortFragment> fragmentProvider;

    @Override
    public Object get() {
        return provide(fragmentProvider.get());
    }

    /**
     * Prefers options set on the fragment, then those kept in retained state.
     */
    public static SortDataModel provide(SortFragment sortFragment) {
        List sortOptions = sortFragment.getSortOptions$browse_release();
        if (sortOptions == null) {
            // Fall back to the retained options, or an empty list
            List retainedOptions = (List) sortFragment.getRetainedState().get("sortOptions");
            sortOptions = retainedOptions == null ? q.a : retainedOptions;
        }
        return new SortDataModel(sortOptions);
    }

}
