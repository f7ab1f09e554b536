/*
 * Declares the single image view that a product card image binding exposes, plus the image zone
 * view model it was last bound to; ImageBindingImpl supplies the view and keeps mViewModel
 * current.
 */
package app.browse.productcard.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;

import app.modules.context.ImageZoneView.ImageZoneViewModel;

/**
 * Binding that holds the image view of a product card.
 */
public abstract class ImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageComponent ivProductCardImage;

    /**
     * Null until a view model is set on the concrete binding.
     */
    public ImageZoneViewModel mViewModel;
    public ImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                         @NonNull ImageComponent ivProductCardImage
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProductCardImage = ivProductCardImage;
    }
}
