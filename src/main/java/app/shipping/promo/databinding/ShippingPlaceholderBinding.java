/*
 * Abstract base that exposes one view from the layout as placeholder. It has no model variable.
 */
package app.shipping.promo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShippingPlaceholderBinding extends ViewDataBinding {

    public final View placeholder;

    public ShippingPlaceholderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View placeholder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.placeholder = placeholder;
    }

}
