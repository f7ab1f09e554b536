package app.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.giftcard.options.GiftCardContinueItem;

/**
 * Base binding with no view fields. It carries only a GiftCardContinueItem view model.
 */
public abstract class EmptyOptionBinding extends ViewDataBinding {

    public GiftCardContinueItem mViewModel;
    public EmptyOptionBinding( Object _bindingComponent,  View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
