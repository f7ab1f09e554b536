/*
 * On any tap, this handler tells the owning NotifyMeViewDelegate's presenter delegate to show the
 * price-unavailable state.
 */
package app.kit.section.delegate;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class OwnerClickListener implements View.OnClickListener {
    public final NotifyMeViewDelegate owner;

    @Override
    public final void onClick(View view) {
        // Throws at once if owner is null, before the presenter lookup; the clicked view is not
        // used.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.getPresenterDelegate().showPriceUnavailable();
    }

    public OwnerClickListener(NotifyMeViewDelegate owner) {
        this.owner = owner;
    }
}
