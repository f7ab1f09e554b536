/*
 * Holds the category layout's two bound child views and its current view model, for
 * CategoryBinding to fill and read. The views are fixed at construction; mViewModel stays null
 * until setVariable assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.productcard.zones.CategoryItemViewModel;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class CategoryBindingBase extends ViewDataBinding {
    public final ImageComponent categoryImage;
    public final TextComponent categoryName;
    // variables
    public CategoryItemViewModel mViewModel;

    public CategoryBindingBase(final Object _bindingComponent, final View _root, final int _localFieldCount
   , final ImageComponent categoryImage, final TextComponent categoryName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryImage = categoryImage;
        this.categoryName = categoryName;
    }
}
