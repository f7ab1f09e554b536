/*
 * Abstract binding that holds an image component and a name text component together with the
 * SubCategoryBrick they show. CategoryCardBinding extends it, fills both views from the card
 * layout and rebinds them when the brick changes.
 */
package app.category.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.category.header.SubCategoryBrick;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class CategoryImageBinding extends ViewDataBinding {

    public final ImageComponent categoryImage;

    public final TextComponent categoryName;

    public SubCategoryBrick mViewModel;

    public CategoryImageBinding(Object obj, View view, int i, ImageComponent imageComponent, TextComponent textComponent) {
        super(obj, view, i);
        this.categoryImage = imageComponent;
        this.categoryName = textComponent;
    }
}
