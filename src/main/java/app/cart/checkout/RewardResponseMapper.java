package app.cart.checkout;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.WFReward;

import app.basket.shipments.RewardDataModel;

import l2.b.d0.n;

import m.v.c.j;

public final class RewardResponseMapper implements n<WFResponse<WFReward>, RewardDataModel> {
  public static final RewardResponseMapper INSTANCE = new RewardResponseMapper();

  @Override
  public final RewardDataModel apply(WFResponse<WFReward> wFResponse) {
    CartRepository.Companion companion = CartRepository.Companion;
    j.e(wFResponse, "it");
    // Only the response payload is kept; everything else in WFResponse is dropped when building
    // the RewardDataModel.
    return new RewardDataModel(wFResponse.response);
  }
}
