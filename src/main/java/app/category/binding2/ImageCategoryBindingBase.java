/*
 * Declares the views of an image category row, a clickable container and an image, plus the
 * category item shown in the row. The concrete binding sets mViewModel and reads it when it
 * rebinds.
 */
package app.category.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;

import app.catalog.drawer.item.ProductCategoryItem;

public abstract class ImageCategoryBindingBase extends ViewDataBinding {
    public final LinearLayout categoryContainer;
    public final ImageComponent imgCategory;

    public ProductCategoryItem mViewModel;


    public ImageCategoryBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout categoryContainer, ImageComponent imgCategory) {
        super(bindingComponent, root, localFieldCount);
        this.categoryContainer = categoryContainer;
        this.imgCategory = imgCategory;
    }

}
