/*
 * Holds the icon image of a promo card layout and the PromoCardViewModel that
 * ShippingDetailBinding sets in setVariable and reads in executeBindings.
 */
package app.homepage.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.homepage.cards.PromoCardViewModel;

import com.eldaza.component.foundational.image.ImageComponent;

public abstract class ShippingIconBinding extends ViewDataBinding {
    public final ImageComponent shippingIcon;
    public PromoCardViewModel mViewModel;

    public ShippingIconBinding(Object obj, View view, int i, ImageComponent imageComponent) {
        super(obj, view, i);
        this.shippingIcon = imageComponent;
    }
}
