/*
 * Adapts a search view's query-submit callback for data binding by passing each submitted query to
 * the host model and returning the host's answer.
 */
package app.myaccount.orderdetail.cells;

public final class SearchItemModelCallback implements androidx.databinding.adapters.SearchViewBindingAdapter.OnQueryTextSubmit {
    public final SearchItemModel host;

    public SearchItemModelCallback(SearchItemModel searchItemModel) {
        this.host = searchItemModel;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return this.host.onQueryTextSubmit(query);
    }
}
