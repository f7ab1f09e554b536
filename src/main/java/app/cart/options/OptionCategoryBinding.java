/*
 * Declares the three views of an option category row and the view model bound to it; the generated
 * subclass assigns the views and redraws them from mViewModel.
 */
package app.cart.options;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.eldaza.common.views.textview.WFTextViewAutoResize;

import app.cart.relateditems.ui.OptionCategoryViewModel;

public abstract class OptionCategoryBinding extends ViewDataBinding {
    public final TextComponent categoryNameText;

    public final ImageView rightArrow;

    public final WFTextViewAutoResize selectedOptionNameText;
    public OptionCategoryViewModel mViewModel;

    /**
     * The int goes to ViewDataBinding as the number of observable slots; the subclass passes 2.
     */
    public OptionCategoryBinding(Object object, View view, int i, TextComponent textComponent, ImageView imageView, WFTextViewAutoResize wFTextViewAutoResize) {
        super(object, view, i);
        this.categoryNameText = textComponent;
        this.rightArrow = imageView;
        this.selectedOptionNameText = wFTextViewAutoResize;
    }
}
