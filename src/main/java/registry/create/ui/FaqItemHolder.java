/*
 * The view model for an FAQ row, which forwards taps to a FaqInteractions listener. A tap on the
 * row goes to onContentClicked. FaqLinkSpan reaches the same listener through getInteractions and
 * sends link taps to onLinkClicked.
 */
package registry.create.ui;

import android.view.View;

import app.databinding26.base.BaseViewModel;
import registry.create.model.FaqLinkData;

public class FaqItemHolder extends BaseViewModel<FaqLinkData> {

    private static final int START_INDEX = 6;
    private static final int END_INDEX = 14;

    private final FaqInteractions interactions;

    public FaqItemHolder(FaqLinkData linkData, FaqInteractions interactions) {
        super(linkData);
        this.interactions = interactions;
    }

    // Gives FaqLinkSpan access to the holder's interactions.
    public static FaqInteractions getInteractions(FaqItemHolder holder) {
        return holder.interactions;
    }

    public interface FaqInteractions {
        void onLinkClicked();
        void onContentClicked();
    }

    /**
     * The view argument is not read, so every row tap maps to onContentClicked.
     */
    public void onItemClicked(View view) {
        interactions.onContentClicked();
    }
}
