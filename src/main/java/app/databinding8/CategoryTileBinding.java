/*
 * Holds the views of a category tile for data binding: an image loaded by id, a background view
 * behind it, a completion mark, a guideline and the name text, together with the CategoryViewModel
 * that feeds them. CategoryTileBindingImpl maps the inflated layout onto these fields and writes
 * view model values into them.
 */
package app.databinding8;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.eldaza.common.views.textview.WFTextView;
import registry.checklist.categories.CategoryViewModel;

public abstract class CategoryTileBinding extends ViewDataBinding {

    public final WFSimpleDraweeView categoryImage;

    public final View categoryImageBackground;

    public final ImageView completedImage;

    public final Guideline guideline;

    public final WFTextView name;

    /**
     * Current view model, assigned by setVariable and read at the start of each executeBindings
     * pass.
     */
    public CategoryViewModel mViewModel;

    public CategoryTileBinding(Object _bindingComponent, View _root, int _localFieldCount, WFSimpleDraweeView categoryImage, View categoryImageBackground, ImageView completedImage, Guideline guideline, WFTextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryImage = categoryImage;
        this.categoryImageBackground = categoryImageBackground;
        this.completedImage = completedImage;
        this.guideline = guideline;
        this.name = name;
    }
}
