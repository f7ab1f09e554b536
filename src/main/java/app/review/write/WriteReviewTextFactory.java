/*
 * Provides the review text to prefill, taken from the product comment in the fragment's current
 * input.
 */
package app.review.write;

import com.eldaza.ugc.writeareview.WriteReviewUgcFragment;

import app.ugc.reviews.PurchaseReviewDataModel;

import javax.inject.Provider;

public final class WriteReviewTextFactory implements Provider {
    private Provider<WriteReviewUgcFragment> fragmentProvider;

    public WriteReviewTextFactory(Provider<WriteReviewUgcFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Object get() {
        return provideReviewText(fragmentProvider.get());
    }

    public static String provideReviewText(WriteReviewUgcFragment fragment) {
        // Only the current input is consulted. A null input, data model or comment, checked in
        // that order, yields an empty string; no fallback to retained state happens here.
        WriteReviewUgcInput input = fragment.getInput();
        if (input != null) {
            PurchaseReviewDataModel dataModel = input.getPurchaseReviewDataModel();
            if (dataModel != null) {
                String reviewText = dataModel.getProductComment();
                if (reviewText != null) {
                    return reviewText;
                }
            }
        }
        return "";
    }
}
