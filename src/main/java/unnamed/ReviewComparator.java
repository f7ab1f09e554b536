package unnamed;

import app.ugc.reviews.PurchaseReviewDataModel;

import java.util.Comparator;

/**
 * Orders past reviews by the sort order's ordinal: 0 (most helpful) puts the review with more
 * helpful votes first, 1 (most recent) the later submission first. Submission dates are
 * "yyyy-MM-dd hh:mm:ss.SSSSSS" strings, so comparing them as text compares them by date.
 */
public final class ReviewComparator<T extends PurchaseReviewDataModel> implements Comparator<T> {
    public final int kind;

    public ReviewComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(T first, T second) {
        if (this.kind == 0) {
            return Integer.compare(second.getHelpfulVote(), first.getHelpfulVote());
        }
        return second.getReviewSubmissionDate().compareTo(first.getReviewSubmissionDate());
    }
}
