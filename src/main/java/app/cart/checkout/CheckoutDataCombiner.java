/*
 * Combines a shipments model, a reward model and a list of credit card models into one
 * BasketCheckoutModel, as an RxJava three-way combining function; one shared INSTANCE serves every
 * call.
 */
package app.cart.checkout;

import app.cart.basket.BasketCheckoutModel;
import app.basket.shipments.BasketShipmentsDataModel;
import app.basket.shipments.RewardDataModel;

import java.util.List;

import io.reactivex.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class CheckoutDataCombiner implements Function3<BasketShipmentsDataModel, RewardDataModel, List<? extends Object>, Object> {
  public static final CheckoutDataCombiner INSTANCE = new CheckoutDataCombiner();

  @Override
  public final BasketCheckoutModel apply(BasketShipmentsDataModel basketShipmentsDataModel, RewardDataModel rewardDataModel, List<? extends Object> list) {
    Cart2Repository.Companion companion = Cart2Repository.Companion;
    Intrinsics.checkNotNullParameter(basketShipmentsDataModel, "basketShipmentsViewDataModel");
    Intrinsics.checkNotNullParameter(rewardDataModel, "rewardDataModel");
    // Each argument is null-checked first, so a null input throws before any model is built; the
    // list is passed on through a raw cast and the last constructor argument is null.
    Intrinsics.checkNotNullParameter(list, "creditCardDataModels");
    // The third argument is an empty list
    return new BasketCheckoutModel(basketShipmentsDataModel, (List) list, java.util.Collections.emptyList(), rewardDataModel, null);
  }
}
