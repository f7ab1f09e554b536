/*
 * Abstract binding base for a pending-review layout that holds a ConstraintLayout container, a
 * text view, an included purchase-review binding and a vertical guideline. It also has a
 * BrickFactory.ViewModelBrick slot that PendingReviewPurchaseBinding fills.
 */
package app.ugc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import d.a.v5.databinding.PurchaseReviewBindingBase;
import app.ui.ids3.BrickFactory;

public abstract class PendingReviewBinding2 extends ViewDataBinding {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout pendingReviewContainer;
    public final com.eldaza.eldaza.common.views.textview.WFTextView pendingReviewText;
    /**
     * This field is a nested binding rather than a view, so the subclass forwards invalidation and
     * pending-binding checks to it.
     */
    public final PurchaseReviewBindingBase ugcPurchaseReview;
    public final androidx.constraintlayout.widget.Guideline verticalGuideline;
    // variables
    public BrickFactory.ViewModelBrick mViewModel;

    /**
     * Parameters arrive in field order, and the subclass picks each one from its bindings array by
     * index.
     */
    public PendingReviewBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout pendingReviewContainer
        , com.eldaza.eldaza.common.views.textview.WFTextView pendingReviewText
        , PurchaseReviewBindingBase ugcPurchaseReview
        , androidx.constraintlayout.widget.Guideline verticalGuideline
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pendingReviewContainer = pendingReviewContainer;
        this.pendingReviewText = pendingReviewText;
        this.ugcPurchaseReview = ugcPurchaseReview;
        this.verticalGuideline = verticalGuideline;
    }

}
