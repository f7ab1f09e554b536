/*
 * Holds the option row's two text views and the right-arrow image as public final fields. It also
 * holds the CategoryCard, which is non-final because OptionRowBinding assigns it in setVariable
 * and reads it in executeBindings.
 */
package app.cart.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.relateditems.cards.CategoryCard;

import com.eldaza.component.foundational.text.TextComponent;

public abstract class OptionRowBindingBase extends ViewDataBinding {
    public final TextComponent categoryNameText;
    public final ImageView rightArrow;
    public final TextComponent selectedOptionNameText;
    public CategoryCard mViewModel;

    public OptionRowBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextComponent categoryNameText, ImageView rightArrow, TextComponent selectedOptionNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryNameText = categoryNameText;
        this.rightArrow = rightArrow;
        this.selectedOptionNameText = selectedOptionNameText;
    }

}
