/*
 * Declares the views of a past-reviews layout, a RecyclerView and a sort-by action text, and keeps
 * the PastReviewsPresenter that serves it as mPresenter.
 */
package app.ugc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.reviews.pastreviews.PastReviewsPresenter;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;

public abstract class PastReviewsBinding2 extends ViewDataBinding {

    public PastReviewsPresenter mPresenter;

    public final RecyclerView pastReviews;

    public final ActionTextComponent sortBySetting;
    public PastReviewsBinding2(Object _bindingComponent, View _root,
                               int _localFieldCount, RecyclerView pastReviews,
                               ActionTextComponent sortBySetting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pastReviews = pastReviews;
        this.sortBySetting = sortBySetting;
    }

    /**
     * The setter takes a PastReviewsPresenter, the same type as mPresenter, under the name
     * setViewModel; subclasses decide how it is stored and bound.
     */
    public abstract void setViewModel(PastReviewsPresenter ViewModel);
}
