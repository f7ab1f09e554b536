/*
 * Zero-argument callback whose three captured objects change meaning with the id. For id 0 they
 * are a review card view model, an ImageReviewActions and a ReviewViewModel: the card's
 * translation progress visibility is set to 0, then photo reviews are loaded using the review's
 * id, SKU, rating (passed through CollectionUtils.floatToInt) and page. For id 1 they are an
 * ImageReviewActions, a ReviewViewModel and a ReviewPhotosView: tooltip text is built from the
 * view's resources and sent with the reviewer badge id.
 */
package unnamed;

import android.content.res.Resources;

import app.di.providers.CollectionUtils;

import app.review.carousel.ImageReviewActions;

import app.reviews.ui.ReviewViewModel;

import com.eldaza.ugc.uicomponent.reviewcardcomponent.ReviewCardComponent;

import valrivia.ui.ReviewPhotosView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class ReviewCardRefreshLambda extends Lambda implements Function0 {
    public final int id;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final Object invoke() {
        int id = this.id;
        // The card is updated before the load call, so its visibility has already changed if
        // loading throws.
        if (id == 0) {
            ((ReviewCardComponent.ReviewCardViewModel) this.first).setTranslationProgressVisibility(0);
            ((ImageReviewActions) this.second).loadPhotoReviews(((ReviewViewModel) this.third).getReviewId(), ((ReviewViewModel) this.third).getSku(), CollectionUtils.floatToInt(((ReviewViewModel) this.third).getRating()), ((ReviewViewModel) this.third).getPage());
            return Unit.INSTANCE;
        } else if (id == 1) {
            ImageReviewActions imageReviewActions = (ImageReviewActions) this.first;
            ReviewViewModel reviewViewModel = (ReviewViewModel) this.second;
            Resources resources = ((ReviewPhotosView) this.third).getResources();
            // getResources() is checked for null here, so the tooltip text is never built without
            // resources.
            Intrinsics.checkNotNullExpressionValue(resources, "resources");
            imageReviewActions.onToolTipRequested(reviewViewModel.getBadgeTooltip(resources), ((ReviewViewModel) this.second).getReviewerBadgeId());
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }

    /**
     * Callers must pass the three objects in the order the chosen id expects; a mismatch only
     * shows up as ClassCastException when invoke runs.
     */
    public ReviewCardRefreshLambda(int id, Object first, Object second, Object third) {
        super(0);
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
