/*
 * Holds the two views of a placeholder card, an image and a linear container, plus the presenter
 * last set as view model. A subclass passes in both views after locating them in the inflated
 * layout.
 */
package product.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.click2.PlaceholderCardPresenter;

import com.eldaza.component.foundational.image.ImageComponent;

public abstract class ImagePlaceholderBaseBinding extends ViewDataBinding {
    public final ImageComponent image;
    public final LinearLayout placeholderContainer;

    /**
     * Public and mutable; the subclass writes it from setVariable, and it may be null.
     */
    public PlaceholderCardPresenter mViewModel;

    public ImagePlaceholderBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageComponent image, LinearLayout placeholderContainer) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.placeholderContainer = placeholderContainer;
    }
}
