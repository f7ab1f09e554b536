/*
 * Declares the binding type for a review histogram layout: two WFTextView fields, a
 * ReviewStarsComponent, a ButtonComponent, and communityGuidelines, which holds a
 * ViewModelBindingBase binding object rather than a plain view. It also carries a bindable
 * ReviewSummaryViewModel, and subclasses supply setViewModel to attach that model.
 */
package app.reviews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.reviews.ui2.ReviewSummaryViewModel;
import d.a.v5.databinding.ViewModelBindingBase;

public abstract class ReviewsHistogramBinding extends ViewDataBinding {
    @NonNull
    public final WFTextView basedOnReviewCount;

    @NonNull
    public final ViewModelBindingBase communityGuidelines;

    @NonNull
    public final ReviewStarsComponent rbReviewshistogramRate;

    @NonNull
    public final WFTextView tvReviewshistogramHeader;

    @NonNull
    public final ButtonComponent warButton;

    @Bindable
    public ReviewSummaryViewModel mViewModel;

    /**
     * The five views arrive in the order basedOnReviewCount, communityGuidelines,
     * rbReviewshistogramRate, tvReviewshistogramHeader, warButton. The two WFTextView parameters
     * share a type, so callers must keep this order.
     */
    public ReviewsHistogramBinding(Object object, View _root, int _localFieldCount,WFTextView wFTextView, ViewModelBindingBase viewModelBindingBase, ReviewStarsComponent reviewStarsComponent, WFTextView wFTextView2, ButtonComponent buttonComponent) {
        super(object, _root, _localFieldCount);
        this.basedOnReviewCount = wFTextView;
        this.communityGuidelines = viewModelBindingBase;
        this.rbReviewshistogramRate = reviewStarsComponent;
        this.tvReviewshistogramHeader = wFTextView2;
        this.warButton = buttonComponent;
    }

    public abstract void setViewModel(@Nullable ReviewSummaryViewModel reviewSummaryViewModel);
}
