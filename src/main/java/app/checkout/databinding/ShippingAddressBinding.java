/*
 * Abstract base binding for a shipping address block with three TextComponents and the current
 * AddressViewModel. A subclass supplies the views through the constructor and implements the
 * setter.
 */
package app.checkout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cart.viewmodels.AddressViewModel;

import com.eldaza.component.foundational.text.TextComponent;

public abstract class ShippingAddressBinding extends ViewDataBinding {

    public final TextComponent addressLineTextView;
    public final TextComponent nameTextView;
    public final TextComponent shipToLabel;
    /**
     * Public and non-final, so a subclass can store the model given to the setter here; it may be
     * null.
     */
    public AddressViewModel mViewModel;

    public ShippingAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextComponent addressLineTextView
        , TextComponent nameTextView
        , TextComponent shipToLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLineTextView = addressLineTextView;
        this.nameTextView = nameTextView;
        this.shipToLabel = shipToLabel;
    }

    public abstract void setShippingAddressViewModel(AddressViewModel viewModel);

}
