package unnamed;

import app.lists.brarefen.BrareFenProductsScreenPresenter;
import d.a.v2.responses.ListProductsResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Both kinds behave the same: they hand the board's interactor the item's product along with its
 * option ids, which opens the product's page with those options.
 */
public final class TrackedItemUpdater extends Lambda implements Function0 {
    public final Object item;
    public final Object owner;
    public final int kind;

    public TrackedItemUpdater(int kind, Object owner, Object item) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The data wrapper and the option ids both come from the same response object.
                ((BrareFenProductsScreenPresenter) this.owner).getInteractor().bindProductResponse(((ListProductsResponse) this.item).getProductDataWrapper(), ((ListProductsResponse) this.item).getOptionIds());
                return Unit.INSTANCE;
            case 1:
                ((BrareFenProductsScreenPresenter) this.owner).getInteractor().bindProductResponse(((ListProductsResponse) this.item).getProductDataWrapper(), ((ListProductsResponse) this.item).getOptionIds());
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
