/*
 * Abstract base for the reviews list screen binding, holding final references to the app bar,
 * coordinator, review list, sort action and title text, alongside nested bindings for the count
 * row, photo strip, histograms, summaries, search bar and empty-search message. The presenter is
 * the only mutable member; subclasses assign it in setPresenter.
 */
package app.reviews.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import melnelio.histogram.databinding.HistogramBinding;
import app.product.binding.ProductItemBindingBase;
import app.product.binding.ProductSummaryBindingBase;
import app.reviews.ReviewsPresenterView;
import com.google.android.material.appbar.AppBarLayout;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.text.TextComponent;

/**
 * Binding for the reviews list screen. count, valriVia, histogram, reviewCard,
 * reviewsSearchNoReviews, search, srbReviewCard, srbStatistics and statistics are bindings of
 * included layouts; the other fields are views. Set mPresenter through setPresenter.
 */
public abstract class ReviewsListBindingBase extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final View bubbleFilterContainer;
    /**
     * Nested binding with its own ReviewCountViewModel; its visibility and text are driven by that
     * model, not by the presenter here.
     */
    public final ReviewSearchNumbersBindingBase count;
    public final ValriViaBindingBase valriVia;
    public final RecyclerView customerReviews;
    public final CoordinatorLayout coordinatorLayout;
    public final HistogramBinding histogram;
    public final TextComponent mentionReviewTitleText;
    /**
     * Not final, because setPresenter assigns it after construction.
     */
    public ReviewsPresenterView mPresenter;
    public final ProductItemBindingBase reviewCard;
    public final ReviewActionMessageBinding reviewsSearchNoReviews;
    public final ReviewSearchBinding search;
    public final ActionTextComponent sortBy;
    public final ProductSummaryBindingBase srbReviewCard;
    public final ReviewsSummaryBinding srbStatistics;
    public final ReviewsHistogramBinding statistics;

    public abstract void setPresenter(ReviewsPresenterView reviewsPresenterView);

    /**
     * Argument order differs from field order: coordinatorLayout comes third, right after
     * bubbleFilterContainer and before count, so subclasses must pass views in this parameter
     * order.
     */
    public ReviewsListBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout2, View bubbleFilterContainer2, CoordinatorLayout coordinatorLayout2, ReviewSearchNumbersBindingBase count2, ValriViaBindingBase valriVia2, RecyclerView customerReviews2, HistogramBinding histogram2, TextComponent mentionReviewTitleText2, ProductItemBindingBase reviewCard2, ReviewActionMessageBinding reviewsSearchNoReviews2, ReviewSearchBinding search2, ActionTextComponent sortBy2, ProductSummaryBindingBase srbReviewCard2, ReviewsSummaryBinding srbStatistics2, ReviewsHistogramBinding statistics2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout2;
        this.bubbleFilterContainer = bubbleFilterContainer2;
        this.coordinatorLayout = coordinatorLayout2;
        this.count = count2;
        this.valriVia = valriVia2;
        this.customerReviews = customerReviews2;
        this.histogram = histogram2;
        this.mentionReviewTitleText = mentionReviewTitleText2;
        this.reviewCard = reviewCard2;
        this.reviewsSearchNoReviews = reviewsSearchNoReviews2;
        this.search = search2;
        this.sortBy = sortBy2;
        this.srbReviewCard = srbReviewCard2;
        this.srbStatistics = srbStatistics2;
        this.statistics = statistics2;
    }
}
