/*
 * Declares the abstract binding holder for a price zone layout; it exposes no views, only a price
 * zone view model slot that the implementing subclass assigns.
 */
package app.ui.binding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.price.PriceZoneComponent.PriceZoneViewModel;

public abstract class PriceZoneBinding extends ViewDataBinding {
    public PriceZoneViewModel mViewModel;

    public PriceZoneBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
