package app.cart.shipments;

import l2.b.d0.f;
import m.v.b.a_2;
import m.v.c.j;

import retrofit2.Response;

public final class SuccessResponseCallback implements f {
    public final a_2 onSuccess;

    /**
     * Fires onSuccess for any Retrofit Response, including non-2xx HTTP status codes; the body is
     * not read.
     */
    @Override
    public final void accept(Object obj) {
        a_2 onSuccess = this.onSuccess;
        Response response = (Response) obj;
        j.e(onSuccess, "$onSuccess");
        onSuccess.invoke();
    }

    public SuccessResponseCallback(a_2 onSuccess) {
        this.onSuccess = onSuccess;
    }
}
