package app.kit.section.delegate;

import android.view.View;
import m.v.c.j;

public final class OwnerClickListener implements View.OnClickListener {
    public final NotifyMeViewDelegate owner;

    @Override
    public final void onClick(View view) {
        j.e(owner, "this$0");
        // Any click, whatever the view, calls showPriceUnavailable on the listener obtained from
        // owner.
        NotifyMeViewDelegate.getListener(owner).showPriceUnavailable();
    }

    public OwnerClickListener(NotifyMeViewDelegate owner) {
        this.owner = owner;
    }
}
