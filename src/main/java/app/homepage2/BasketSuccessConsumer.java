package app.homepage2;

import app.cards.model.BasketDropdownDataModel;

import m.v.c.j;

/**
 * Passes each basket dropdown model to the onSuccess callback, which must be non-null.
 */
public final class BasketSuccessConsumer implements l2.b.d0.f {
    public final m.v.b.l onSuccess;

    public BasketSuccessConsumer(m.v.b.l onSuccess) {
        this.onSuccess = onSuccess;
    }

    @Override // l2.b.d0.f
    public final void accept(Object obj) {
        m.v.b.l callback = this.onSuccess;
        BasketDropdownDataModel model = (BasketDropdownDataModel) obj;
        j.e(callback, "$onSuccess");
        j.d(model, "it");
        callback.invoke(model);
    }
}
