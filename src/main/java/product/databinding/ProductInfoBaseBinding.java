/*
 * Holds the views of a product information layout, a frame container and an action text label,
 * plus the deal details component last set as view model. The subclass passes in both views from
 * the inflated layout.
 */
package product.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.hotdeals.ui.DealDetailsComponent;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;

public abstract class ProductInfoBaseBinding extends ViewDataBinding {
    public final FrameLayout productInformation;
    public final ActionTextComponent textLabel;

    public DealDetailsComponent mViewModel;

    public ProductInfoBaseBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout productInformation, ActionTextComponent textLabel) {
        super(bindingComponent, root, localFieldCount);
        this.productInformation = productInformation;
        this.textLabel = textLabel;
    }
}
