package app.checkout.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.delivery.ui.DeliveryWindowItem;

/**
 * Binding base of a delivery window row (availability_window_brick), written from its
 * implementation AvailabilityWindowBrickBinding: the selection image view and the bound
 * DeliveryWindowItem; the setter and binding logic live in the subclass.
 */
public abstract class ImageSelectionBinding extends ViewDataBinding {

    public final ImageView isSelected;
    public DeliveryWindowItem mViewModel;

    protected ImageSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView isSelected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.isSelected = isSelected;
    }
}
