/*
 * Provides the whole write-review input object: the fragment's current input, else the retained
 * view model's input, else a new default input.
 */
package app.review.write;

import com.eldaza.ugc.writeareview.WriteReviewUgcFragment;

import javax.inject.Provider;

public final class WriteReviewStateFactory implements Provider {
    private Provider<WriteReviewUgcFragment> fragmentProvider;

    public WriteReviewStateFactory(Provider<WriteReviewUgcFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Object get() {
        return provideInputState(fragmentProvider.get());
    }

    public static WriteReviewUgcInput provideInputState(WriteReviewUgcFragment fragment) {
        WriteReviewUgcInput input = fragment.getInput();
        // Falls back to the retained input, then to a default input
        if (input == null) {
            // Unlike the data model and source providers, this fallback runs only when the input
            // itself is null, not when fields inside it are missing.
            WriteReviewViewModel retainedState = fragment.getRetainedState();
            WriteReviewUgcInput retainedInput;
            if (retainedState == null) {
                retainedInput = null;
            } else {
                retainedInput = retainedState.getInputParam();
            }
            // A newly constructed input is never null, so this method always returns a value
            // without a null check.
            input = retainedInput == null ? new WriteReviewUgcInput() : retainedInput;
        }
        return input;
    }
}
