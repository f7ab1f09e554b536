/*
 * Zero-argument callback for the write-review screen with three actions chosen by id. Id 0 sets a
 * captured TextInputField's text to an empty string. Id 1 tracks a review deletion and then shows
 * review data. Id 2 closes the keyboard and then either shows the image picker or submits,
 * depending on the star rating. For ids 1 and 2 the captured target must be a
 * WriteReviewUgcPresenter.
 */
package unnamed;

import app.review.write.WriteReviewTracker;

import app.review.write.WriteReviewUgcTracker;

import app.review.write.WriteReviewUgcPresenter;

import app.review.write.WriteReviewView;

import app.textinput.TextInputField;

import app.ugc.reviews.PurchaseReviewDataModel;

import com.eldaza.component.foundational.reviewstarsinput.ReviewStarsInputComponent;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class ReviewStarsLambda extends Lambda<Unit> implements Function0<Unit> {
    public final int id;
    public final Object target;

    public ReviewStarsLambda(int id, Object target) {
        super(0);
        this.id = id;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        int id = this.id;
        if (id == 0) {
            ((TextInputField) this.target).setText("");
            return Unit.INSTANCE;
        } else if (id == 1) {
            // The tracker is cast to WriteReviewUgcTracker below, so any other tracker type throws
            // ClassCastException.
            WriteReviewTracker tracker = ((WriteReviewUgcPresenter) this.target).getTracker();
            // buildReviewData runs twice in this branch, once for tracking and once for the
            // interactor, so the two calls receive separate results.
            PurchaseReviewDataModel buildReviewData = ((WriteReviewUgcPresenter) this.target).buildReviewData();
            ((WriteReviewUgcTracker) tracker).trackDeleteReview(buildReviewData);
            ((WriteReviewUgcPresenter) this.target).getInteractor().showReviewData(((WriteReviewUgcPresenter) this.target).buildReviewData());
            return Unit.INSTANCE;
        } else if (id == 2) {
            // A null view only skips closing the keyboard; the rating check still runs.
            WriteReviewView view = ((WriteReviewUgcPresenter) this.target).getView();
            if (view != null) {
                view.closeKeyboard();
            }
            // With a rating of 0 the branch does not submit: it shows the image picker and tracks
            // with the label "1Str". Any other rating goes to validateAndSubmit.
            ReviewStarsInputComponent.ReviewStarsInputViewModel reviewStarsInputViewModel = ((WriteReviewUgcPresenter) this.target).getReviewStarsInputViewModel();
            if (reviewStarsInputViewModel == null) {
                // A missing stars view model throws UninitializedPropertyAccessException here, so
                // the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("reviewStarsInputViewModel");
                throw null;
            } else if (reviewStarsInputViewModel.getReviewRating() == 0) {
                ((WriteReviewUgcPresenter) this.target).getInteractor().showImagePicker();
                ((WriteReviewUgcTracker) ((WriteReviewUgcPresenter) this.target).getTracker()).trackCommentRequired("1Str");
                return Unit.INSTANCE;
            } else {
                ((WriteReviewUgcPresenter) this.target).validateAndSubmit();
                return Unit.INSTANCE;
            }
        } else {
            throw null;
        }
    }
}
