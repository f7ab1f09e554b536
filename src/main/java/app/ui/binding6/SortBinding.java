/*
 * Declares the base binding for the sort picker: one linear layout that holds the option rows,
 * plus the sort option list bound through setViewModel.
 */
package app.ui.binding6;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import browse.sortpicker.SortOptionList;

public abstract class SortBinding extends ViewDataBinding {

    public SortOptionList mViewModel;
    public final LinearLayout sortFragment;


    public SortBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout sortFragment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sortFragment = sortFragment;
    }

    public abstract void setViewModel(SortOptionList viewModel);
}
