/*
 * Exposes the shield icon of the value props layout and holds the warranty plans view model last
 * set on the binding. Subclasses pass in the icon through the constructor.
 */
package app.warranty.bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.basket.ui.WarrantyPlansViewModel;

public abstract class ValuePropsShieldBinding extends ViewDataBinding {
    public final ImageView icValuePropsShield;
    public WarrantyPlansViewModel mViewModel;

    public ValuePropsShieldBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icValuePropsShield) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icValuePropsShield = icValuePropsShield;
    }
}
