/*
 * Adapts a search view's text-change callback for data binding by passing each changed query to
 * the host model and returning the host's answer.
 */
package app.myaccount.orderdetail.cells;

public final class SearchItemModelListener implements androidx.databinding.adapters.SearchViewBindingAdapter.OnQueryTextChange {
    public final SearchItemModel host;

    public SearchItemModelListener(SearchItemModel searchItemModel) {
        this.host = searchItemModel;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        return this.host.onQueryTextChange(query);
    }
}
