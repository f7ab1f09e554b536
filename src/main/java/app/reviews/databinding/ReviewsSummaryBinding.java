/*
 * Declares the binding type for a review summary layout: two ConstraintLayout Guideline views, two
 * TextComponents for the review count and rating, a ReviewStarsComponent, a ButtonComponent and a
 * bindable ReviewSummaryViewModel. The concrete subclass implements setViewModel and binds each
 * component to a child view model taken from the summary model.
 */
package app.reviews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;
import com.eldaza.component.foundational.text.TextComponent;

import app.reviews.ui2.ReviewSummaryViewModel;

public abstract class ReviewsSummaryBinding extends ViewDataBinding {
    @NonNull
    public final Guideline reviewsGuidelineHorizontal;

    @NonNull
    public final Guideline reviewsGuidelineVertical;

    @NonNull
    public final TextComponent srbBasedOnReviewCount;

    @NonNull
    public final TextComponent srbReviewsRating;

    @NonNull
    public final ReviewStarsComponent srbReviewsStars;

    @NonNull
    public final ButtonComponent srbWarButton;

    @Bindable
    public ReviewSummaryViewModel mViewModel;

    /**
     * Parameter order is horizontal guideline, vertical guideline, count text, rating text, stars,
     * button. The guidelines share a type, as do the two text components, so a swap would still
     * compile and bind the wrong view.
     */
    public ReviewsSummaryBinding(Object object, View _root, int _localFieldCount,Guideline guideline, Guideline guideline2, TextComponent textComponent, TextComponent textComponent2, ReviewStarsComponent reviewStarsComponent, ButtonComponent buttonComponent) {
        super(object, _root, _localFieldCount);
        this.reviewsGuidelineHorizontal = guideline;
        this.reviewsGuidelineVertical = guideline2;
        this.srbBasedOnReviewCount = textComponent;
        this.srbReviewsRating = textComponent2;
        this.srbReviewsStars = reviewStarsComponent;
        this.srbWarButton = buttonComponent;
    }

    public abstract void setViewModel(@Nullable ReviewSummaryViewModel reviewSummaryViewModel);
}
