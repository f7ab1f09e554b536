/*
 * Base binding for a search bar layout that holds a cancel action, a SearchView and their
 * ConstraintLayout container, plus a SearchItemModel slot that subclasses fill and read when
 * binding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSearchBarBinding extends ViewDataBinding {
    public final com.eldaza.component.foundational.actiontext.ActionTextComponent cancel;
    public final android.widget.SearchView searchbar;
    public final androidx.constraintlayout.widget.ConstraintLayout searchView;
    public app.myaccount.orderdetail.cells.SearchItemModel mViewModel;
    /**
     * The parameters arrive as cancel, container, search field, which is not the field order, so
     * callers must pass the ConstraintLayout second.
     */
    public AbstractSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.eldaza.component.foundational.actiontext.ActionTextComponent cancel
        , androidx.constraintlayout.widget.ConstraintLayout searchView
        , android.widget.SearchView searchbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.searchbar = searchbar;
        this.searchView = searchView;
    }
}
