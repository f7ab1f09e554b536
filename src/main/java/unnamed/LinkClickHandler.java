/*
 * Turns a click on a View into a category-click callback. Both kinds check that the clicked view
 * is not null and then pass the data item's click location and link URL to the
 * CategoryInteractions owner.
 */
package unnamed;

import android.view.View;
import app.deals.model.CategoryTarotItemDataModel;
import app.home.widgets.TarotCategoryViewModel.CategoryInteractions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LinkClickHandler extends Lambda implements Function1 {
    public final Object data;
    public final Object owner;
    public final int kind;

    /**
     * data must be a CategoryTarotItemDataModel; its getters are called on each click rather than
     * at construction.
     */
    public LinkClickHandler(int kind, Object owner, Object data) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A null view throws here, before onCategoryClick runs; the view is not passed on.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ((CategoryInteractions) this.owner).onCategoryClick(((CategoryTarotItemDataModel) this.data).getClickLocation(), ((CategoryTarotItemDataModel) this.data).getLinkUrl());
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ((CategoryInteractions) this.owner).onCategoryClick(((CategoryTarotItemDataModel) this.data).getClickLocation(), ((CategoryTarotItemDataModel) this.data).getLinkUrl());
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
