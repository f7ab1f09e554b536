package app.cart.offers;

import l2.b.d0.f;
import m.v.b.a_2;
import m.v.c.j;

/**
 * Logs a failed rewards application under "Apply my rewards", then runs onError.
 */
public final class ApplyRewardsErrorHandler implements f {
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
        owner.logError("Apply my rewards", e);
        onError.invoke();
    }

    public ApplyRewardsErrorHandler(PromotionsRepositoryImpl owner, a_2 onError) {
        this.owner = owner;
        this.onError = onError;
    }
}
