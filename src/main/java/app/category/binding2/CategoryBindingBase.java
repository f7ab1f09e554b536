/*
 * Holds the three views of a category row layout: a container, an image and a name text. The
 * concrete binding fills these fields with the views it maps from the inflated layout.
 */
package app.category.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class CategoryBindingBase extends ViewDataBinding {
    public final LinearLayout categoryContainer;
    public final ImageComponent imgCategory;
    public final WFTextView txtCategoryName;


    public CategoryBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout categoryContainer, ImageComponent imgCategory, WFTextView txtCategoryName) {
        super(bindingComponent, root, localFieldCount);
        this.categoryContainer = categoryContainer;
        this.imgCategory = imgCategory;
        this.txtCategoryName = txtCategoryName;
    }

}
