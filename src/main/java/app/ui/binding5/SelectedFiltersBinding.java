/*
 * Declares the views of a selected-filters layout, a clear action-text component and a
 * RecyclerView, with a SelectedFiltersItemModel field for a concrete binding to set. The
 * constructor passes the root and slot count to ViewDataBinding and keeps both views.
 */
package app.ui.binding5;

import android.view.View;

import app.myaccount.orderdetail.cells.SelectedFiltersItemModel;

public abstract class SelectedFiltersBinding extends androidx.databinding.ViewDataBinding {
    public final com.eldaza.component.foundational.actiontext.ActionTextComponent clear;
    public final androidx.recyclerview.widget.RecyclerView selectedFilters;
    public SelectedFiltersItemModel mViewModel;


    public SelectedFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.eldaza.component.foundational.actiontext.ActionTextComponent clear
        , androidx.recyclerview.widget.RecyclerView selectedFilters
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clear = clear;
        this.selectedFilters = selectedFilters;
    }
}
