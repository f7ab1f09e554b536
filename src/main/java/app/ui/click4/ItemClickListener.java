/*
 * Turns a Kotlin one-argument callback into an Android click listener bound to a single adapter
 * item.
 */
package app.ui.click4;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ItemClickListener implements View.OnClickListener {
    public final Function1 onItemClick;
    public final WhatWeOfferAdapter.WhatWeOfferItem item;

    public ItemClickListener(Function1 onItemClick, WhatWeOfferAdapter.WhatWeOfferItem item) {
        this.onItemClick = onItemClick;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Passes the item bound at construction rather than the clicked view; the callback's
        // result is discarded.
        this.onItemClick.invoke(this.item);
    }
}
