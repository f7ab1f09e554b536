/*
 * Provides the purchase review data model for the write-review screen, asking the fragment
 * provider again on each get call. The model comes from the fragment's current input first, then
 * from the input held by its retained view model, and last from a newly built default input.
 */
package app.review.write;

import com.eldaza.ugc.writeareview.WriteReviewUgcFragment;

import app.ugc.reviews.PurchaseReviewDataModel;

import java.util.Objects;

import javax.inject.Provider;

public final class WriteReviewInputFactory implements Provider {
    private Provider<WriteReviewUgcFragment> fragmentProvider;

    public WriteReviewInputFactory(Provider<WriteReviewUgcFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Object get() {
        return provideInput(fragmentProvider.get());
    }

    public static PurchaseReviewDataModel provideInput(WriteReviewUgcFragment fragment) {
        WriteReviewUgcInput input = fragment.getInput();
        PurchaseReviewDataModel dataModel;
        // A null input is handled the same way as an input whose data model is null, so both lead
        // to the fallbacks.
        if (input == null) {
            dataModel = null;
        } else {
            dataModel = input.getPurchaseReviewDataModel();
        }
        // Falls back to the retained input, then to a default input
        if (dataModel == null) {
            // For example, if the current input exists but carries no model and the retained input
            // carries one, the retained model is returned.
            WriteReviewViewModel retainedState = fragment.getRetainedState();
            WriteReviewUgcInput retainedInput;
            if (retainedState != null && (retainedInput = retainedState.getInputParam()) != null) {
                dataModel = retainedInput.getPurchaseReviewDataModel();
            } else {
                dataModel = null;
            }
            if (dataModel == null) {
                dataModel = new WriteReviewUgcInput().getPurchaseReviewDataModel();
            }
        }
        // If even the default input yields no model, this throws NullPointerException with the
        // given message rather than returning null.
        Objects.requireNonNull(dataModel, "Cannot return null from a non-@Nullable @Provides method");
        return dataModel;
    }
}
