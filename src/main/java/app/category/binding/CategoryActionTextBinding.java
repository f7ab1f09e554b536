/*
 * Abstract binding that holds an action-text component, an image component and a name text
 * component, plus the CategoryHeaderBrick they show. CategoryActionTextBindingImpl fills these
 * from the layout's views and keeps them in step with the brick.
 */
package app.category.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.category.header.CategoryHeaderBrick;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class CategoryActionTextBinding extends ViewDataBinding {

    public final ActionTextComponent categoryActiontextcomponent;

    public final ImageComponent categoryImage;

    public final TextComponent categoryName;

    /**
     * Assigned by setVariable in the subclass and read again on each rebind.
     */
    public CategoryHeaderBrick mViewModel;

    public CategoryActionTextBinding(Object obj, View view, int i, ActionTextComponent actionTextComponent, ImageComponent imageComponent, TextComponent textComponent) {
        super(obj, view, i);
        this.categoryActiontextcomponent = actionTextComponent;
        this.categoryImage = imageComponent;
        this.categoryName = textComponent;
    }
}
