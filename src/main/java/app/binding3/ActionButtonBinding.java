/*
 * Base binding type that holds the GiftCardAddButtonItem view model, which subclasses read when
 * they refresh their views.
 */
package app.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.giftcard.options.GiftCardAddButtonItem;

public abstract class ActionButtonBinding extends ViewDataBinding {

    public GiftCardAddButtonItem mViewModel;
    public ActionButtonBinding( Object _bindingComponent,  View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
