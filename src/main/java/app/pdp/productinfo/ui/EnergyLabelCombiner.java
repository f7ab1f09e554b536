package app.pdp.productinfo.ui;

import pdp.model.PdpEnergyLabelResponse;
import pdp.model.PlccMessageResponse;
import pdp.model.ProductInfoResponse;
import pdp.model.TogglesResponse;
import l2.b.d0.g;
import m.v.c.j;

/**
 * Joins three results into one ProductInfoResponse. Bundle and calculation come from the captured
 * input, not from the streams.
 */
public final class EnergyLabelCombiner implements g {
  public final ProductInfoPresenter.FetchProductInfoDataInput input;

  @Override
  public final Object a(Object object, Object object2, Object object3) {
    ProductInfoPresenter.FetchProductInfoDataInput fetchProductInfoDataInput = this.input;
    PdpEnergyLabelResponse pdpEnergyLabelResponse = (PdpEnergyLabelResponse) object;
    ProductInfoPresenter.FeatureToggles featureToggles = (ProductInfoPresenter.FeatureToggles) object2;
    PlccMessageResponse plccMessageResponse = (PlccMessageResponse) object3;
    j.e(fetchProductInfoDataInput, "$this_run");
    j.e(pdpEnergyLabelResponse, "energyLabelResponse");
    j.e(featureToggles, "toggles");
    j.e(plccMessageResponse, "plccMessageResponse");
    // Only doesSupportLargeAppliances is taken from the toggles.
    return new ProductInfoResponse(fetchProductInfoDataInput.getBundle(), new TogglesResponse(featureToggles.getDoesSupportLargeAppliances()), fetchProductInfoDataInput.getCalculation(), pdpEnergyLabelResponse, plccMessageResponse);
  }

  public EnergyLabelCombiner(ProductInfoPresenter.FetchProductInfoDataInput fetchProductInfoDataInput) {
    this.input = fetchProductInfoDataInput;
  }
}
