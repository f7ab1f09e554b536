/*
 * Declares a binding base over ViewDataBinding for a layout with one RecyclerView, held as a final
 * field, and a SubmitButtonComponent view model field whose setter a subclass must implement.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.creditcard.securityquestions.SubmitButtonComponent;

public abstract class ListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public SubmitButtonComponent mViewModel;

    public ListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(SubmitButtonComponent viewModel);
}
