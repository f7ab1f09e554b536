/*
 * Defers a product-card display for a BrowseView3 owner until the Function0 is invoked. The item
 * is captured at construction and cast to BaseProductDataModel only when the call runs, so a wrong
 * type fails at that point and not on creation.
 */
package unnamed;

import app.browse.presenter.BrowseView3;
import app.browse.presenter.model.BaseProductDataModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Both kinds do the same thing: they show the product card for item on the owner BrowseView3.
 */
public final class CartItemRemover extends Lambda implements Function0 {
    public final Object item;
    public final Object owner;
    public final int kind;

    public CartItemRemover(int kind, Object owner, Object item) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((BrowseView3) this.owner).showProductCard((BaseProductDataModel) this.item);
                return Unit.INSTANCE;
            case 1:
                ((BrowseView3) this.owner).showProductCard((BaseProductDataModel) this.item);
                return Unit.INSTANCE;
            default:
                // A kind other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }
}
