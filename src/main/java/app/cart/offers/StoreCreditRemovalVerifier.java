/*
 * Inverse of the apply check: emits the basket data model only when it no longer has a quote and
 * adjustments, and otherwise errors with "Store credit not removed from order.", so a removal that
 * left credit in place fails the chain.
 */
package app.cart.offers;

import app.basket.shipments.BasketShipmentsDataModel;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class StoreCreditRemovalVerifier implements Function {
    public static final StoreCreditRemovalVerifier INSTANCE = new StoreCreditRemovalVerifier();

    @Override
    public final Object apply(Object obj) {
        BasketShipmentsDataModel basketShipmentsDataModel = (BasketShipmentsDataModel) obj;
        PromotionsRepositoryImpl.Companion companion = PromotionsRepositoryImpl.Companion;
        Intrinsics.checkNotNullParameter(basketShipmentsDataModel, "it");
        // getBasketDataModel() must not be null here, or this throws NullPointerException.
        if (!basketShipmentsDataModel.getBasketDataModel().hasQuoteAndAdjustments()) {
            // Success re-emits the same model, unchanged, as a single item.
            return Observable.just(basketShipmentsDataModel);
        }
        return Observable.error(new Throwable("Store credit not removed from order."));
    }
}
