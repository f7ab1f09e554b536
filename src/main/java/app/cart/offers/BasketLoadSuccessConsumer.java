package app.cart.offers;

import app.basket.shipments.BasketShipmentsDataModel;

import l2.b.d0.f;
import m.v.b.a_2;
import m.v.c.j;

/**
 * Stores the returned basket shipments on the owner, then runs onSuccess.
 */
public final class BasketLoadSuccessConsumer implements f {
    public final PromotionsRepositoryImpl owner;
    public final a_2 onSuccess;

    @Override
    public final void accept(Object obj) {
        PromotionsRepositoryImpl owner = this.owner;
        a_2 onSuccess = this.onSuccess;
        BasketShipmentsDataModel dataModel = (BasketShipmentsDataModel) obj;
        j.e(owner, "this$0");
        j.e(onSuccess, "$onSuccess");
        j.d(dataModel, "it");
        // The update comes first; if updateBasketShipments throws, onSuccess is never invoked.
        owner.updateBasketShipments(dataModel);
        onSuccess.invoke();
    }

    public BasketLoadSuccessConsumer(PromotionsRepositoryImpl owner, a_2 onSuccess) {
        this.owner = owner;
        this.onSuccess = onSuccess;
    }
}
