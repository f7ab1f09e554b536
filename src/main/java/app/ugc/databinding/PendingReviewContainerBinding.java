/*
 * Abstract binding contract for a pending-reviews list that exposes a RecyclerView, a title and a
 * subtitle text component, and a PendingReviewsComponentsViewModel slot. Subclasses must implement
 * setViewModel to store the model and schedule binding.
 */
package app.ugc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pendingreviews.viewmodel.PendingReviewsComponentsViewModel;

public abstract class PendingReviewContainerBinding extends ViewDataBinding {

    // views
    public final androidx.recyclerview.widget.RecyclerView pendingReviewContainerList;
    public final com.eldaza.component.foundational.text.TextComponent pendingReviewSubtitle;
    public final com.eldaza.component.foundational.text.TextComponent pendingReviewTitle;
    // variables
    public PendingReviewsComponentsViewModel mViewModel;

    /**
     * Views are passed in already looked up and stored as final fields, so each binding keeps the
     * same view references for its lifetime.
     */
    public PendingReviewContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView pendingReviewContainerList
        , com.eldaza.component.foundational.text.TextComponent pendingReviewSubtitle
        , com.eldaza.component.foundational.text.TextComponent pendingReviewTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pendingReviewContainerList = pendingReviewContainerList;
        this.pendingReviewSubtitle = pendingReviewSubtitle;
        this.pendingReviewTitle = pendingReviewTitle;
    }

    /**
     * An implementation is expected to register the model, store it in mViewModel and request a
     * rebind, as the banner bindings' setters do.
     */
    public abstract void setViewModel(PendingReviewsComponentsViewModel ViewModel);

}
