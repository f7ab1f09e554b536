/*
 * Base binding for a search results row that exposes a filter action and a results text, with a
 * SearchResultsCell view model slot that subclasses assign.
 */
package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSearchResultsBinding extends ViewDataBinding {
    public final com.eldaza.component.foundational.actiontext.ActionTextComponent filter;
    public final com.eldaza.component.foundational.text.TextComponent searchResults;
    public app.myaccount.orderdetail.cells.SearchResultsCell mViewModel;
    /**
     * The views are handed in already inflated; the constructor only stores them and forwards the
     * local field count.
     */
    public AbstractSearchResultsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.eldaza.component.foundational.actiontext.ActionTextComponent filter
        , com.eldaza.component.foundational.text.TextComponent searchResults
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filter = filter;
        this.searchResults = searchResults;
    }
}
