/*
 * Success consumer for a basket save. It casts the emitted item to BasketShipmentsDataModel,
 * passes it to the owner's updateCartCache, then invokes the caller's success callback with no
 * arguments.
 */
package app.cart.offers;

import app.basket.shipments.BasketShipmentsDataModel;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BasketSaveSuccessConsumer implements Consumer {
    public final PromotionsRepositoryImpl owner;
    public final Function0 onSuccess;

    @Override
    public final void accept(Object obj) {
        PromotionsRepositoryImpl owner = this.owner;
        Function0 onSuccess = this.onSuccess;
        // An emitted item of another type fails this cast with ClassCastException before the cache
        // update or the callback takes place.
        BasketShipmentsDataModel dataModel = (BasketShipmentsDataModel) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
        Intrinsics.checkNotNullExpressionValue(dataModel, "it");
        owner.updateCartCache(dataModel);
        onSuccess.invoke();
    }

    public BasketSaveSuccessConsumer(PromotionsRepositoryImpl owner, Function0 onSuccess) {
        this.owner = owner;
        this.onSuccess = onSuccess;
    }
}
