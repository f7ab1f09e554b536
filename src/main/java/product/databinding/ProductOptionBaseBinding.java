/*
 * Holds the views of a selectable product option row, plus the item last set as view model. The
 * views are the category name, options count, selected option image and name, a right arrow and
 * the enclosing ConstraintLayout. The subclass finds the views and passes them in. The view fields
 * are final, so the set of views stays fixed for the binding's lifetime.
 */
package product.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.hotdeals.ui.SelectableProductItem;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.eldaza.common.views.textview.WFTextViewAutoResize;

public abstract class ProductOptionBaseBinding extends ViewDataBinding {
    public final TextComponent categoryNameText;
    public final TextComponent optionsCount;
    public final ConstraintLayout productOptionLayout;
    public final ImageView rightArrow;
    public final ImageComponent selectedOptionImage;
    public final WFTextViewAutoResize selectedOptionNameText;

    /**
     * Public and written by the subclass's setVariable; it may be null.
     */
    public SelectableProductItem mViewModel;

    public ProductOptionBaseBinding(Object bindingComponent, View root, int localFieldCount, TextComponent categoryNameText, TextComponent optionsCount, ConstraintLayout productOptionLayout, ImageView rightArrow, ImageComponent selectedOptionImage, WFTextViewAutoResize selectedOptionNameText) {
        super(bindingComponent, root, localFieldCount);
        this.categoryNameText = categoryNameText;
        this.optionsCount = optionsCount;
        this.productOptionLayout = productOptionLayout;
        this.rightArrow = rightArrow;
        this.selectedOptionImage = selectedOptionImage;
        this.selectedOptionNameText = selectedOptionNameText;
    }
}
