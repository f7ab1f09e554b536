/*
 * Declares the common type for the credit decision binding: a public CloseAccountViewModel field
 * and an abstract setViewModel that a concrete subclass must implement.
 */
package app.ui.binding9;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.cyletra.approval.close.CloseAccountViewModel;

public abstract class CreditDecisionBaseBinding extends ViewDataBinding {
    public CloseAccountViewModel mViewModel;

    public CreditDecisionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable CloseAccountViewModel viewModel);
}
