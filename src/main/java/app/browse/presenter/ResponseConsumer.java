package app.browse.presenter;

import com.eldaza.models.responses.WFResponse;

import m.v.b.l;

import m.v.c.j;

import l2.b.d0.f;

/**
 * Hands each emitted WFResponse to the action given at construction; any other emitted type fails
 * the cast.
 */
public final class ResponseConsumer implements f {
    public final l responseAction;

    public ResponseConsumer(l responseAction) {
        this.responseAction = responseAction;
    }

    @Override
    public final void accept(Object o) {
        l responseAction = this.responseAction;
        WFResponse it = (WFResponse) o;
        j.e(responseAction, "$responseAction");
        j.d(it, "it");
        responseAction.invoke(it);
    }
}
