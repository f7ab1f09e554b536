package app.cart.offers;

import app.basket.shipments.BasketShipmentsDataModel;

import l2.b.d0.n;
import l2.b.m_2;
import m.v.c.j;

/**
 * Passes the basket on only when store credit is no longer applied; otherwise fails with a
 * message.
 */
public final class StoreCreditRemovalVerifier implements n {
    public static final StoreCreditRemovalVerifier INSTANCE = new StoreCreditRemovalVerifier();

    @Override
    public final Object apply(Object obj) {
        BasketShipmentsDataModel basketShipmentsDataModel = (BasketShipmentsDataModel) obj;
        PromotionsRepositoryImpl.Companion companion = PromotionsRepositoryImpl.Companion;
        j.e(basketShipmentsDataModel, "it");
        // getCart() must not be null here, or this throws NullPointerException.
        if (!basketShipmentsDataModel.getCart().isStoreCreditApplied()) {
            return m_2.just(basketShipmentsDataModel);
        }
        return m_2.error(new Throwable("Store credit not removed from order."));
    }
}
