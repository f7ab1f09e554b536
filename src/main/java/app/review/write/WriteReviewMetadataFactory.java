/*
 * Provides the review source type for the write-review screen, resolving the fragment on each get
 * call. The source is taken from the fragment's current input, then from the input kept in its
 * retained view model, then from a newly constructed default input.
 */
package app.review.write;

import com.eldaza.ugc.writeareview.WriteReviewUgcFragment;

import app.resources2.ReviewSourceType;

import java.util.Objects;

import javax.inject.Provider;

public final class WriteReviewMetadataFactory implements Provider {
    private Provider<WriteReviewUgcFragment> fragmentProvider;

    public WriteReviewMetadataFactory(Provider<WriteReviewUgcFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Object get() {
        return provideMetadata(fragmentProvider.get());
    }

    public static ReviewSourceType provideMetadata(WriteReviewUgcFragment fragment) {
        WriteReviewUgcInput input = fragment.getInput();
        ReviewSourceType sourceType;
        // A missing input and an input with no source both fall through to the retained state.
        if (input == null) {
            sourceType = null;
        } else {
            sourceType = input.getWriteReviewSource();
        }
        // Falls back to the retained input, then to a default input
        if (sourceType == null) {
            // The retained view model, or the input inside it, may be null, and either case skips
            // straight to the default input.
            WriteReviewViewModel retainedState = fragment.getRetainedState();
            WriteReviewUgcInput retainedInput;
            if (retainedState != null && (retainedInput = retainedState.getInputParam()) != null) {
                sourceType = retainedInput.getWriteReviewSource();
            } else {
                sourceType = null;
            }
            if (sourceType == null) {
                sourceType = new WriteReviewUgcInput().getWriteReviewSource();
            }
        }
        // A null result even after the default input throws NullPointerException with this message
        // instead of being injected.
        Objects.requireNonNull(sourceType, "Cannot return null from a non-@Nullable @Provides method");
        return sourceType;
    }
}
