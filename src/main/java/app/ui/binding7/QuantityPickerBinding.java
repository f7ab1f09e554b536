/*
 * Abstract binding base for a quantity picker layout: it keeps the picker's view model and final
 * references to the decrease and increase buttons, the ConstraintLayout and the quantity text. All
 * four views are assigned once in the constructor, after the ViewDataBinding super call.
 */
package app.ui.binding7;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.quantitypicker.QuantityPickerComponent;

public abstract class QuantityPickerBinding extends ViewDataBinding {
    public QuantityPickerComponent.QuantityPickerViewModel mViewModel;
    public final AppCompatImageButton productDecreaseQuantityButton;
    public final AppCompatImageButton productIncreaseQuantityButton;
    public final ConstraintLayout quantityPicker;
    public final TextView quantityText;

    /**
     * localFieldCount goes straight to ViewDataBinding as the number of observable registration
     * slots.
     */
    public QuantityPickerBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageButton productDecreaseQuantityButton, AppCompatImageButton productIncreaseQuantityButton, ConstraintLayout quantityPicker, TextView quantityText) {
        super(bindingComponent, view, localFieldCount);
        this.productDecreaseQuantityButton = productDecreaseQuantityButton;
        this.productIncreaseQuantityButton = productIncreaseQuantityButton;
        this.quantityPicker = quantityPicker;
        this.quantityText = quantityText;
    }
}
