package app.cart.offers;

import l2.b.d0.f;
import m.v.b.a_2;
import m.v.c.j;

/**
 * Logs a failed promotion under the fixed label "Apply promotion", then runs onError.
 */
public final class PromotionErrorHandler implements f {
    public final PromotionsRepositoryImpl owner;
    public final a_2 onError;

    @Override
    public final void accept(Object obj) {
        PromotionsRepositoryImpl owner = this.owner;
        a_2 onError = this.onError;
        Throwable e = (Throwable) obj;
        j.e(owner, "this$0");
        j.e(onError, "$onError");
        j.d(e, "it");
        // Logging comes first, so an exception from logError means onError never runs.
        owner.logError("Apply promotion", e);
        onError.invoke();
    }

    public PromotionErrorHandler(PromotionsRepositoryImpl owner, a_2 onError) {
        this.owner = owner;
        this.onError = onError;
    }
}
