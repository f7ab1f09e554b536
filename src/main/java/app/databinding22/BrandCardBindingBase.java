/*
 * Holds the two image views and the card view model that BrandCardBindingImpl binds; the views are
 * fixed at construction, while mViewModel is reassigned each time the binding's view model
 * variable is set.
 */
package app.databinding22;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.registryuicomponents.brandcard.BrandCardComponent;

public abstract class BrandCardBindingBase extends ViewDataBinding {
    public final ImageComponent decorImage;
    public final ImageComponent logoImage;
    public BrandCardComponent.BrandCardViewModel mViewModel;

    public BrandCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        ImageComponent decorImage, ImageComponent logoImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.decorImage = decorImage;
        this.logoImage = logoImage;
    }
}
