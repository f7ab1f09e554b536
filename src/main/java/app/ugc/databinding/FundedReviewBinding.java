/*
 * Base for the funded-review modal binding. It holds the header and body texts, a card list, a
 * review-now button and a maybe-later action, all passed in by a subclass constructor after the
 * layout is mapped.
 */
package app.ugc.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FundedReviewBinding extends ViewDataBinding {
    // variable values
    public ugc.funded.modal.FundedReviewModal mViewModel;
    public final com.eldaza.component.foundational.actiontext.ActionTextComponent actMaybeLater;
    public final com.eldaza.component.foundational.button.ButtonComponent btnReviewNow;
    public final androidx.recyclerview.widget.RecyclerView rvFundedReviewCard;
    public final com.eldaza.eldaza.common.views.textview.WFTextView tvFundedReviewModalBody;
    public final com.eldaza.eldaza.common.views.textview.WFTextView tvFundedReviewModalHeader;

    public FundedReviewBinding(Object bindingComponent, View root, int localFieldCount
        , com.eldaza.component.foundational.actiontext.ActionTextComponent actMaybeLater
        , com.eldaza.component.foundational.button.ButtonComponent btnReviewNow
        , androidx.recyclerview.widget.RecyclerView rvFundedReviewCard
        , com.eldaza.eldaza.common.views.textview.WFTextView tvFundedReviewModalBody
        , com.eldaza.eldaza.common.views.textview.WFTextView tvFundedReviewModalHeader
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actMaybeLater = actMaybeLater;
        this.btnReviewNow = btnReviewNow;
        this.rvFundedReviewCard = rvFundedReviewCard;
        this.tvFundedReviewModalBody = tvFundedReviewModalBody;
        this.tvFundedReviewModalHeader = tvFundedReviewModalHeader;
    }
    /**
     * The subclass stores the modal, observes it and schedules a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable ugc.funded.modal.FundedReviewModal ViewModel);

}
