/*
 * Abstract data binding for a category item, holding the image and name views and the view model
 * that the concrete binding reads on refresh.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.category.view.CategoryViewModel;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class CategoryItemBinding extends ViewDataBinding {
    public final WFSimpleDraweeView categoryImage;
    public final WFTextView categoryName;
    /**
     * Assigned through setVariable in the concrete binding, not by this constructor.
     */
    public CategoryViewModel mViewModel;

    public CategoryItemBinding(Object obj, View view, int i, WFSimpleDraweeView categoryImage, WFTextView categoryName) {
        super(obj, view, i);
        this.categoryImage = categoryImage;
        this.categoryName = categoryName;
    }
}
