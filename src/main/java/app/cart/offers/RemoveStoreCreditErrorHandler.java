package app.cart.offers;

import l2.b.d0.f;
import m.v.b.a_2;
import m.v.c.j;

/**
 * Runs onError first and only then logs under "Remove store credit".
 */
public final class RemoveStoreCreditErrorHandler implements f {
    public final a_2 onError;
    public final PromotionsRepositoryImpl owner;

    @Override
    public final void accept(Object obj) {
        a_2 onError = this.onError;
        PromotionsRepositoryImpl owner = this.owner;
        Throwable e = (Throwable) obj;
        j.e(onError, "$onError");
        j.e(owner, "this$0");
        // If onError throws, the failure is never logged.
        onError.invoke();
        j.d(e, "it");
        owner.logError("Remove store credit", e);
    }

    public RemoveStoreCreditErrorHandler(a_2 onError, PromotionsRepositoryImpl owner) {
        this.onError = onError;
        this.owner = owner;
    }
}
