package app.cart.offers;

import l2.b.d0.f;
import m.v.c.j;

/**
 * Logs a failed basket action under the label passed in; it does not rethrow the error or run any
 * callback.
 */
public final class BasketActionErrorHandler implements f {
    public final PromotionsRepositoryImpl owner;
    public final String action;

    @Override
    public final void accept(Object obj) {
        PromotionsRepositoryImpl owner = this.owner;
        String action = this.action;
        Throwable e = (Throwable) obj;
        j.e(owner, "this$0");
        j.e(action, "$action");
        j.d(e, "it");
        owner.logError(action, e);
    }

    public BasketActionErrorHandler(PromotionsRepositoryImpl owner, String action) {
        this.owner = owner;
        this.action = action;
    }
}
