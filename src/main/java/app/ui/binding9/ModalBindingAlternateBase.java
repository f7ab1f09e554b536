/*
 * Abstract binding base that holds a public CloseAccountViewModel field and requires subclasses to
 * implement setViewModel; it has the same shape as ModalBindingBase.
 */
package app.ui.binding9;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cyletra.approval.close.CloseAccountViewModel;

public abstract class ModalBindingAlternateBase extends ViewDataBinding {
    public CloseAccountViewModel mViewModel;

    public ModalBindingAlternateBase(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setViewModel(CloseAccountViewModel closeAccountViewModel);
}
