/*
 * Copies each emitted Boolean into the large-appliance support flag of the AddToCartDataModel held
 * by the injected dagger Lazy. The model is resolved only when the first value arrives, not at
 * construction.
 */
package app.pdp;

import app.cart.model.AddToCartDataModel;

import dagger.Lazy;

import io.reactivex.functions.Consumer;

public final class BooleanStateConsumer implements Consumer {

    public final Lazy provider;

    public BooleanStateConsumer(Lazy lazy) {
        this.provider = lazy;
    }

    @Override
    public final void accept(Object obj) {
        Lazy lazy = this.provider;
        Boolean bool = (Boolean) obj;
        ((AddToCartDataModel) lazy.get()).setDoesSupportLargeAppliances(bool);
    }
}
