package unnamed;

import app.review.write.WriteReviewTracker;

import app.review.write.WriteReviewTracker2;

import app.review.write.WriteReviewUgcPresenter;

import app.review.write.WriteReviewView;

import app.textinput.TextInputField;

import app.ugc.reviews.PurchaseReviewDataModel;

import com.eldaza.component.foundational.reviewstarsinput.ReviewStarsInputComponent;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

/**
 * The target's type depends on the id. Id 0 expects a text field, and ids 1 and 2 expect the
 * write-review presenter. A mismatch fails the cast when this is invoked.
 */
public final class ReviewStarsLambda extends Lambda implements Function0 {
    public final int id;
    public final Object target;

    public ReviewStarsLambda(int id, Object target) {
        super(0);
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        if (id == 0) {
            ((TextInputField) this.target).setText("");
            return Unit.INSTANCE;
        } else if (id == 1) {
            // The tracker is cast to WriteReviewTracker2 below, so any other tracker type throws
            // ClassCastException.
            WriteReviewTracker tracker = WriteReviewUgcPresenter.getTracker((WriteReviewUgcPresenter) this.target);
            PurchaseReviewDataModel buildReviewData = ((WriteReviewUgcPresenter) this.target).buildReviewData();
            ((WriteReviewTracker2) tracker).trackDeleteReview(buildReviewData);
            // buildReviewData is called again here, so the interactor receives a separate object
            // from the one that was tracked.
            WriteReviewUgcPresenter.getInteractor((WriteReviewUgcPresenter) this.target).deleteReview(((WriteReviewUgcPresenter) this.target).buildReviewData());
            return Unit.INSTANCE;
        } else if (id == 2) {
            WriteReviewView view = WriteReviewUgcPresenter.getView((WriteReviewUgcPresenter) this.target);
            if (view != null) {
                // With no attached view, the keyboard step is skipped and validation still runs.
                view.closeKeyboard();
            }
            ReviewStarsInputComponent.ReviewStarsInputViewModel reviewStarsInputViewModel = WriteReviewUgcPresenter.getReviewStarsInputViewModel((WriteReviewUgcPresenter) this.target);
            if (reviewStarsInputViewModel == null) {
                // A null stars model always ends in an exception here, because throw null follows
                // this call.
                Intrinsics.l("reviewStarsInputViewModel");
                throw null;
            } else if (reviewStarsInputViewModel.getReviewRating() == 0) {
                WriteReviewUgcPresenter.getInteractor((WriteReviewUgcPresenter) this.target).onRatingMissing();
                ((WriteReviewTracker2) WriteReviewUgcPresenter.getTracker((WriteReviewUgcPresenter) this.target)).trackCommentRequired("1Str");
                return Unit.INSTANCE;
            } else {
                WriteReviewUgcPresenter.validateAndSubmit((WriteReviewUgcPresenter) this.target);
                return Unit.INSTANCE;
            }
        } else {
            // Ids above 2 throw NullPointerException.
            throw null;
        }
    }
}
