/*
 * Abstract data-binding base for a selected-option row with a border, a category name, a right
 * arrow and a selected option name, bound to a GiftCardBuyButtonsItem. It has the same set of
 * views as OptionBinding but a different view model type. A subclass passes the views in and binds
 * them.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.giftcard.options.GiftCardBuyButtonsItem;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class SelectedOptionBinding extends ViewDataBinding {
    public final RelativeLayout border;
    public final WFTextView categoryNameText;
    public final ImageView rightArrow;
    public final WFTextView selectedOptionNameText;

    public GiftCardBuyButtonsItem mViewModel;

    public SelectedOptionBinding(Object bindingComponent, View root, int localFieldCount,
                                 RelativeLayout border, WFTextView categoryNameText, ImageView rightArrow, WFTextView selectedOptionNameText) {
        super(bindingComponent, root, localFieldCount);
        this.border = border;
        this.categoryNameText = categoryNameText;
        this.rightArrow = rightArrow;
        this.selectedOptionNameText = selectedOptionNameText;
    }
}
