/*
 * Abstract data-binding base for an option row with a bordered area, a category name, a right
 * arrow and a selected option name, bound to a GiftCardSingleButtonItem. The subclass passes the
 * four views in and binds them, while the base only stores them and the view model.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.giftcard.options.GiftCardSingleButtonItem;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class OptionBinding extends ViewDataBinding {
    public final RelativeLayout border;
    public final WFTextView categoryNameText;
    public final ImageView rightArrow;
    public final WFTextView selectedOptionNameText;

    public GiftCardSingleButtonItem mViewModel;

    public OptionBinding(Object bindingComponent, View root, int localFieldCount,
                         RelativeLayout border, WFTextView categoryNameText, ImageView rightArrow, WFTextView selectedOptionNameText) {
        super(bindingComponent, root, localFieldCount);
        this.border = border;
        this.categoryNameText = categoryNameText;
        this.rightArrow = rightArrow;
        this.selectedOptionNameText = selectedOptionNameText;
    }
}
