/*
 * Holds the views of a quantity picker row, plus the quantity label item last set as view model.
 * The views are a text label, the picker component and the enclosing ConstraintLayout. The
 * subclass supplies the views found in the inflated layout and writes the view model field.
 */
package product.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.hotdeals.ui.QuantityLabelItem;

import com.eldaza.component.foundational.quantitypicker.QuantityPickerComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class QuantityPickerBaseBinding extends ViewDataBinding {
    public final TextComponent quantityLabel;
    public final QuantityPickerComponent quantityPickerContainer;
    public final ConstraintLayout quantityPickerLayout;

    public QuantityLabelItem mViewModel;

    public QuantityPickerBaseBinding(Object bindingComponent, View root, int localFieldCount, TextComponent quantityLabel, QuantityPickerComponent quantityPickerContainer, ConstraintLayout quantityPickerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.quantityLabel = quantityLabel;
        this.quantityPickerContainer = quantityPickerContainer;
        this.quantityPickerLayout = quantityPickerLayout;
    }
}
