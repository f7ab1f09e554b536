/*
 * Declares the abstract binding for the delivery estimate row. The layout's views arrive through
 * the constructor and stay fixed in public final fields, while the ShippingSpeedViewModel is
 * replaced through setViewModel, which a concrete subclass implements to schedule a rebind.
 */
package app.checkout.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.divider.DividerComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.cart.viewmodels.ShippingSpeedViewModel;

public abstract class DeliveryEstimateBaseBinding extends ViewDataBinding {

    public final TextComponent deliveryEstimate;
    public final DividerComponent divider;
    public final ImageView forwardArrow;
    public final WFTextView shippingSpeed;
    public final TextComponent shippingSpeedTitle;

    /**
     * Holds the view model last passed to setViewModel and may be null; the subclass reads it when
     * it writes values into the views.
     */
    public ShippingSpeedViewModel mViewModel;

    public DeliveryEstimateBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextComponent deliveryEstimate
        , DividerComponent divider
        , ImageView forwardArrow
        , WFTextView shippingSpeed
        , TextComponent shippingSpeedTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.deliveryEstimate = deliveryEstimate;
        this.divider = divider;
        this.forwardArrow = forwardArrow;
        this.shippingSpeed = shippingSpeed;
        this.shippingSpeedTitle = shippingSpeedTitle;
    }

    /**
     * Bind a new ShippingSpeedViewModel
     * @param viewModel {@link ShippingSpeedViewModel} viewModel to bind to
     */
    public abstract void setViewModel(ShippingSpeedViewModel viewModel);
}
