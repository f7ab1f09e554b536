package app.cart.shipments;

import l2.b.d0.f;
import m.v.b.a_2;
import m.v.c.j;

public final class SuccessCallbackConsumer implements f {
    public final a_2 onSuccess;

    /**
     * The emitted value is ignored; each emission runs onSuccess once.
     */
    @Override
    public final void accept(Object obj) {
        a_2 onSuccess = this.onSuccess;
        m.o unit = (m.o) obj;
        j.e(onSuccess, "$onSuccess");
        onSuccess.invoke();
    }

    public SuccessCallbackConsumer(a_2 onSuccess) {
        this.onSuccess = onSuccess;
    }
}
