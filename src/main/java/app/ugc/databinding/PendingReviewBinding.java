/*
 * Abstract data binding for a pending-review card. The constructor receives the views already
 * located in the inflated layout and keeps each in a final field. The ReviewProductHeader in
 * mViewModel is supplied through setViewModel, which a concrete subclass implements to observe the
 * header and schedule a rebind. inflate builds an instance from the ugc_pending_purchase_card
 * layout, so callers get the concrete subclass without naming it.
 */
package app.ugc.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.divider.DividerComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;
import com.eldaza.component.foundational.text.TextComponent;

import app.review.pastcard.ReviewProductHeader;

public abstract class PendingReviewBinding extends ViewDataBinding {
    /**
     * Assigned once, to zero, in the static initializer below rather than inline.
     */
    public static final int DEFAULT_VALUE;
    public final DividerComponent divider;
    public final Guideline guideline;
    public final ImageView ivLinkCardArrowIcon;
    public ReviewProductHeader mViewModel;
    public final TextComponent pendingReviewLabel;
    public final ImageComponent pendingReviewProductImage;
    public final TextComponent pendingReviewProductName;
    public final ReviewStarsComponent pendingReviewProductReviewstars;
    public final TextComponent pendingReviewProductSubmissionDate;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Implementations register the header as an observable, store it in mViewModel and request a
     * rebind; writing the public mViewModel field directly does none of those steps, so the views
     * would not update.
     */
    public abstract void setViewModel(ReviewProductHeader reviewProductHeader);

    /**
     * _localFieldCount tells the base class how many observable slots the subclass uses with
     * updateRegistration; PendingReviewBindingImpl passes 6, one for each of its slots 0 to 5.
     */
    public PendingReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, DividerComponent divider, Guideline guideline, ImageView ivLinkCardArrowIcon, TextComponent pendingReviewLabel, ImageComponent pendingReviewProductImage, TextComponent pendingReviewProductName, ReviewStarsComponent pendingReviewProductReviewstars, TextComponent pendingReviewProductSubmissionDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.guideline = guideline;
        this.ivLinkCardArrowIcon = ivLinkCardArrowIcon;
        this.pendingReviewLabel = pendingReviewLabel;
        this.pendingReviewProductImage = pendingReviewProductImage;
        this.pendingReviewProductName = pendingReviewProductName;
        this.pendingReviewProductReviewstars = pendingReviewProductReviewstars;
        this.pendingReviewProductSubmissionDate = pendingReviewProductSubmissionDate;
    }

    /** Inflates the ugc_pending_purchase_card layout and binds it through the app's data binder mapper. */
    public static PendingReviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.resources2.UgcLayoutResources.ugc_pending_purchase_card, root, attachToRoot);
    }
}
