/*
 * Supplies the data model for the sort screen. provide first takes the fragment's current sort
 * options, then the list saved under "sortOptions" in its retained state, and finally an empty
 * list.
 */
package app.browse.sort;

import com.eldaza.browse.sort.SortFragment;

import app.browse.sort.model.SortDataModel;
import kotlin.collections.EmptyList;
import javax.inject.Provider;

import java.util.List;

public final class SortOptionsFactory implements Provider {
    private Provider<SortFragment> fragmentProvider;

    @Override
    public Object get() {
        return provide(fragmentProvider.get());
    }

    public static SortDataModel provide(SortFragment sortFragment) {
        List sortOptions = sortFragment.getSortOptions();
        if (sortOptions == null) {
            // Fall back to the retained options, or an empty list
            List retainedOptions = (List) sortFragment.getRetainedState().getSavedState("sortOptions");
            // EmptyList.INSTANCE is Kotlin's shared empty list, so SortDataModel never gets null.
            // A retained value that is not a List fails the cast above with ClassCastException.
            sortOptions = retainedOptions == null ? EmptyList.INSTANCE : retainedOptions;
        }
        return new SortDataModel(sortOptions);
    }

}
