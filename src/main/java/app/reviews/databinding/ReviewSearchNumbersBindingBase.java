/*
 * Abstract binding for the review count row, holding its one text view and the
 * ReviewCountViewModel variable; subclasses implement setViewModel to store the model, observe it
 * and schedule a rebind.
 */
package app.reviews.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.reviews.ui2.ReviewCountViewModel;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class ReviewSearchNumbersBindingBase extends ViewDataBinding {
    public ReviewCountViewModel mViewModel;
    public final WFTextView reviewSearchNumbers;

    public abstract void setViewModel(ReviewCountViewModel reviewCountViewModel);

    public ReviewSearchNumbersBindingBase(Object _bindingComponent, View _root, int _localFieldCount, WFTextView reviewSearchNumbers2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reviewSearchNumbers = reviewSearchNumbers2;
    }
}
