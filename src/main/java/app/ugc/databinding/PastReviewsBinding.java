/*
 * Abstract base for past-review bindings that holds the two divider views, the review count and
 * link text views, and the current view model. The observed local field count is passed up to
 * ViewDataBinding, and subclasses fill in the views and the view model.
 */
package app.ugc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.eldaza.common.views.textview.WFTextView;

import ugc.review.prompt.PastReviewViewModel;

public abstract class PastReviewsBinding extends ViewDataBinding {

    public final View dividerOne;
    public final View dividerTwo;
    public final WFTextView tvPastReviewCount;
    public final WFTextView tvPastReviewInfo;
    public PastReviewViewModel mViewModel;

    public PastReviewsBinding(Object bindingComponent, View root, int localFieldCount,
        View dividerOne, View dividerTwo, WFTextView tvPastReviewCount, WFTextView tvPastReviewInfo) {
        super(bindingComponent, root, localFieldCount);
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.tvPastReviewCount = tvPastReviewCount;
        this.tvPastReviewInfo = tvPastReviewInfo;
    }

}
