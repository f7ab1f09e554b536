/*
 * Abstract binding that holds only a shipping view model field and passes its arguments straight
 * to ViewDataBinding.
 */
package app.ui.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.common.shipping.ShippingComponent;

public abstract class ShippingComponentBinding extends ViewDataBinding {

    public ShippingComponent.ShippingViewModel mViewModel;

    public ShippingComponentBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
