/*
 * Click listener held for a HighlightsView that calls onStop on the view's section presenter,
 * looked up at click time; the tapped view is ignored.
 */
package app.pdp.providers;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DetailsClickListener implements View.OnClickListener {
    public final HighlightsView owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HighlightsView highlightsView = this.owner;
        Intrinsics.checkNotNullParameter(highlightsView, "this$0");
        highlightsView.getSectionPresenter().onStop();
    }

    public DetailsClickListener(HighlightsView highlightsView) {
        this.owner = highlightsView;
    }
}
