/*
 * Abstract data-binding base for an exit-review modal: it holds the header and body text views and
 * two action-text views, one to keep editing and one to exit, and leaves assigning the review
 * submission view model to a concrete subclass.
 */
package app.ugc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ugc.reviewsubmission.ReviewSubmissionViewModel;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class ExitReviewModalBinding extends ViewDataBinding {
    public final ActionTextComponent continueEditing;
    public final ActionTextComponent exitReview;
    public final TextComponent modalBody;

    public final TextComponent modalHeader;

    public ReviewSubmissionViewModel mViewModel;

    /**
     * The int goes straight to ViewDataBinding as its count of observed local fields.
     */
    public ExitReviewModalBinding(Object bindingComponent, View view, int i, ActionTextComponent continueEditing, ActionTextComponent exitReview, TextComponent modalBody, TextComponent modalHeader) {
        super(bindingComponent, view, i);
        this.continueEditing = continueEditing;
        this.exitReview = exitReview;
        this.modalBody = modalBody;
        this.modalHeader = modalHeader;
    }

    public abstract void setViewModel(ReviewSubmissionViewModel reviewSubmissionViewModel);
}
