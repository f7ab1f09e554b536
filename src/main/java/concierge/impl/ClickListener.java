/*
 * Click handler that starts the presenter exposed by the captured ConciergeSectionPresenter's
 * presenter(); the clicked view plays no part.
 */
package concierge.impl;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final ConciergeSectionPresenter owner;

    public ClickListener(ConciergeSectionPresenter conciergeSectionPresenter) {
        this.owner = conciergeSectionPresenter;
    }

    @Override
    public final void onClick(View view) {
        ConciergeSectionPresenter conciergeSectionPresenter = this.owner;
        // A null owner fails this check before presenter() is called.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(conciergeSectionPresenter, "this$0");
        conciergeSectionPresenter.presenter().onStart();
    }

}
