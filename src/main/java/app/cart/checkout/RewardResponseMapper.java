/*
 * Takes the payload of a reward response and wraps it in a RewardDataModel, for use as an RxJava
 * map step.
 */
package app.cart.checkout;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.WFReward;

import app.basket.shipments.RewardDataModel;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class RewardResponseMapper implements Function<WFResponse<WFReward>, RewardDataModel> {
  public static final RewardResponseMapper INSTANCE = new RewardResponseMapper();

  @Override
  public final RewardDataModel apply(WFResponse<WFReward> wFResponse) {
    Cart2Repository.Companion companion = Cart2Repository.Companion;
    Intrinsics.checkNotNullParameter(wFResponse, "it");
    // The payload field is passed as is, so a null payload reaches the RewardDataModel constructor
    // unchanged.
    return new RewardDataModel(wFResponse.response);
  }
}
