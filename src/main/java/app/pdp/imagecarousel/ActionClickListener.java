/*
 * Click listener that ignores which view was clicked and calls onViewCreated on its owning
 * presenter's interactor each time.
 */
package app.pdp.imagecarousel;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final PdpImageCarouselPresenter owner;

    public ActionClickListener(PdpImageCarouselPresenter owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PdpImageCarouselPresenter presenter = this.owner;
        // Throws if the owner is null, so a listener built without a presenter fails on its first
        // click.
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        presenter.getInteractor().onViewCreated();
    }
}
