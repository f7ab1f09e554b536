/*
 * Abstract base for the category item bindings: it keeps the image and text components a subclass
 * passes in after view mapping, plus the SubCategoryBrick the subclass binds from.
 */
package app.category.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.category.header.SubCategoryBrick;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class CategoryItemBindingBase extends ViewDataBinding {

    public final ImageComponent categoryImage;
    public final TextComponent categoryName;
    /**
     * Public and mutable; assigned by the subclass's setVariable.
     */
    public SubCategoryBrick mViewModel;

    public CategoryItemBindingBase(Object dataBindingComponent, View root, int localFieldCount,
        ImageComponent categoryImage, TextComponent categoryName) {
        super(dataBindingComponent, root, localFieldCount);
        this.categoryImage = categoryImage;
        this.categoryName = categoryName;
    }


}
