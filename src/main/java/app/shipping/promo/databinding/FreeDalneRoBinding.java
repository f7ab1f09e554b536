/*
 * Abstract base that exposes the layout's text view and image view as final fields, along with the
 * view model last set. The Impl subclass supplies the views from the inflated layout and assigns
 * mViewModel in setVariable.
 */
package app.shipping.promo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.dalnero.view.DalneRoViewModel;

import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class FreeDalneRoBinding extends ViewDataBinding {

    public final WFTextView freeShippingEyebrowText;

    public final ImageView shippingIcon;

    public DalneRoViewModel mViewModel;

    public FreeDalneRoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, WFTextView freeShippingEyebrowText, ImageView shippingIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.freeShippingEyebrowText = freeShippingEyebrowText;
        this.shippingIcon = shippingIcon;
    }

}
