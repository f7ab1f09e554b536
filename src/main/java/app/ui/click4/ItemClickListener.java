package app.ui.click4;

import android.view.View;

import m.v.b.l;

public final class ItemClickListener implements View.OnClickListener {
    public final l onItemClick;
    public final WhatWeOfferAdapter.WhatWeOfferItem item;

    public ItemClickListener(l onItemClick, WhatWeOfferAdapter.WhatWeOfferItem item) {
        this.onItemClick = onItemClick;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The item is fixed at construction, so every click reports that same item.
        this.onItemClick.invoke(this.item);
    }
}
