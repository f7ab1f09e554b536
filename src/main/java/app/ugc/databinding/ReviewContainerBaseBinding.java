/*
 * Abstract data-binding base for a review container layout. It keeps two dividers, a header, a
 * subheader, a sort action text, a RecyclerView of review cards and a see-more text as final
 * fields, plus an optional ReviewContainer view model. Subclasses implement setViewModel to store
 * the view model and schedule binding.
 */
package app.ugc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.review.pastcard.ReviewContainer;

public abstract class ReviewContainerBaseBinding extends ViewDataBinding {
    @NonNull
    public final View dividerOne;
    @NonNull
    public final View dividerTwo;
    @NonNull
    public final RecyclerView recyclerViewReviewCards;
    @NonNull
    public final WFTextView reviewContainerHeader;
    @NonNull
    public final ActionTextComponent reviewContainerSort;
    @NonNull
    public final WFTextView reviewContainerSubheader;
    @NonNull
    public final WFTextView seeMoreText;
    @Nullable
    public ReviewContainer mViewModel;

    /**
     * divider1 and divider2 are stored as dividerOne and dividerTwo, and the other views keep
     * their parameter names. The binding component, root and local field count go straight to
     * ViewDataBinding.
     */
    public ReviewContainerBaseBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull View divider1, @NonNull View divider2, @NonNull RecyclerView recyclerViewReviewCards, @NonNull WFTextView reviewContainerHeader, @NonNull ActionTextComponent reviewContainerSort, @NonNull WFTextView reviewContainerSubheader, @NonNull WFTextView seeMoreText) {
        super(bindingComponent, root, localFieldCount);
        this.dividerOne = divider1;
        this.dividerTwo = divider2;
        this.recyclerViewReviewCards = recyclerViewReviewCards;
        this.reviewContainerHeader = reviewContainerHeader;
        this.reviewContainerSort = reviewContainerSort;
        this.reviewContainerSubheader = reviewContainerSubheader;
        this.seeMoreText = seeMoreText;
    }

    public abstract void setViewModel(@Nullable ReviewContainer ViewModel);
}
