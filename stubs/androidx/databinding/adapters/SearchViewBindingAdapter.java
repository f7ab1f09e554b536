// Stand-in for the AndroidX data-binding runtime (androidx.databinding:databinding-adapters, not served
// from Maven Central), written for this project.
package androidx.databinding.adapters;

import android.widget.SearchView;

/** What the generated bindings call to listen to a SearchView's query. */
public class SearchViewBindingAdapter {

    private SearchViewBindingAdapter() {
    }

    /**
     * Sets one query listener answering with {@code submit} and {@code change}; a missing one answers
     * false (not handled), both null remove the listener.
     */
    public static void setOnQueryTextListener(SearchView view, final OnQueryTextSubmit submit,
            final OnQueryTextChange change) {
        if (submit == null && change == null) {
            view.setOnQueryTextListener(null);
            return;
        }
        view.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return submit != null && submit.onQueryTextSubmit(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return change != null && change.onQueryTextChange(newText);
            }
        });
    }

    public interface OnQueryTextSubmit {
        boolean onQueryTextSubmit(String query);
    }

    public interface OnQueryTextChange {
        boolean onQueryTextChange(String newText);
    }
}
