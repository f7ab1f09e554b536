/*
 * Abstract base for ModalBinding that holds the CloseAccountViewModel read by executeBindings and
 * declares the setViewModel it overrides.
 */
package app.ui.binding9;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cyletra.approval.close.CloseAccountViewModel;

public abstract class ModalBindingBase extends ViewDataBinding {
    public CloseAccountViewModel mViewModel;

    public ModalBindingBase(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setViewModel(CloseAccountViewModel closeAccountViewModel);
}
