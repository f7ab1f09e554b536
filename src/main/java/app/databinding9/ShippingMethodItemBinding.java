/*
 * Abstract binding that exposes three inflated views, an ImageView, a Guideline and a
 * TextComponent, as public final fields, and holds the AddressBrick view model that
 * ShippingMethodItemBindingImpl binds. The constructor only stores the views it receives; the
 * caller passes them in this parameter order, not in their layout index order.
 */
package app.databinding9;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;

import d.a.s.favorites.AddressBrick;

public abstract class ShippingMethodItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView checkMark;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextComponent shippingMethodType;

    public AddressBrick mViewModel;

    public ShippingMethodItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView checkMark, Guideline guideline, TextComponent shippingMethodType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkMark = checkMark;
        this.guideline = guideline;
        this.shippingMethodType = shippingMethodType;
    }
}
