/*
 * Abstract binding base for a layout driven by a GiftCardViewModel; it keeps the current model in
 * a public field and leaves the work of applying it to setViewModel implementations.
 */
package app.account.personalinfo;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import account.ui.GiftCardViewModel;

public abstract class AccountListBinding extends ViewDataBinding {
    public GiftCardViewModel mViewModel;

    public AccountListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(GiftCardViewModel viewModel);
}
