/*
 * Abstract binding that holds an image component and a name text component, both fixed at
 * construction, plus a public SubCategoryBrick field that stays null until assigned. Its shape
 * matches CategoryImageBinding.
 */
package app.category.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.category.header.SubCategoryBrick;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class CategoryImageTextBinding extends ViewDataBinding {

    public final ImageComponent categoryImage;

    public final TextComponent categoryName;

    public SubCategoryBrick mViewModel;

    public CategoryImageTextBinding(Object obj, View view, int i, ImageComponent imageComponent, TextComponent textComponent) {
        super(obj, view, i);
        this.categoryImage = imageComponent;
        this.categoryName = textComponent;
    }
}
