/*
 * Base binding type for a category row that exposes its border, category name, arrow and
 * selected-option text views and holds a GiftCardDoneButtonItem view model.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.giftcard.options.GiftCardDoneButtonItem;

import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class CategoryOptionBinding extends ViewDataBinding {

    public final RelativeLayout border;
    public final WFTextView categoryNameText;
    public final ImageView rightArrow;
    public final WFTextView selectedOptionNameText;

    /**
     * Read by the implementing class when it refreshes the views; it stays null until a view model
     * is set.
     */
    public GiftCardDoneButtonItem mViewModel;

    public CategoryOptionBinding(Object _bindingComponent,  View _root,
        int _localFieldCount,  RelativeLayout border,  WFTextView categoryNameText,
         ImageView rightArrow,  WFTextView selectedOptionNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.border = border;
        this.categoryNameText = categoryNameText;
        this.rightArrow = rightArrow;
        this.selectedOptionNameText = selectedOptionNameText;
    }
}
