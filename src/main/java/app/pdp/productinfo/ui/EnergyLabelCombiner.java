/*
 * Builds the product-info response once three stream results are ready, as an RxJava Function3
 * bound to one FetchProductInfoDataInput. The three arguments arrive as Objects and are cast by
 * position: energy label first, feature toggles second, financing message third. The sources must
 * be supplied in that order, or the casts throw ClassCastException.
 */
package app.pdp.productinfo.ui;

import pdp.model.PDPProductInfoEnergyLabelResponse;
import pdp.model.PDPProductInfoPlccMessageResponse;
import pdp.model.PDPProductInfoResponse;
import pdp.model.PDPProductInfoTogglesResponse;
import io.reactivex.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Joins three results into one PDPProductInfoResponse. Bundle and calculation come from the captured
 * input, not from the streams.
 */
public final class EnergyLabelCombiner implements Function3<Object, Object, Object, PDPProductInfoResponse> {
  /**
   * Set once in the constructor and read again on every apply.
   */
  public final ProductInfoPresenter.FetchProductInfoDataInput input;

  @Override
  public final PDPProductInfoResponse apply(Object object, Object object2, Object object3) {
    ProductInfoPresenter.FetchProductInfoDataInput fetchProductInfoDataInput = this.input;
    PDPProductInfoEnergyLabelResponse pdpEnergyLabelResponse = (PDPProductInfoEnergyLabelResponse) object;
    ProductInfoPresenter.FeatureToggles featureToggles = (ProductInfoPresenter.FeatureToggles) object2;
    PDPProductInfoPlccMessageResponse plccMessageResponse = (PDPProductInfoPlccMessageResponse) object3;
    // All four values, the captured input included, are checked, so a null anywhere throws before
    // the response is built.
    Intrinsics.checkNotNullParameter(fetchProductInfoDataInput, "$this_run");
    Intrinsics.checkNotNullParameter(pdpEnergyLabelResponse, "energyLabelResponse");
    Intrinsics.checkNotNullParameter(featureToggles, "toggles");
    Intrinsics.checkNotNullParameter(plccMessageResponse, "plccMessageResponse");
    // Only getDoesSupportLargeAppliances is read from the toggles; the energy label and message
    // responses are passed in as received.
    return new PDPProductInfoResponse(fetchProductInfoDataInput.getBundle(), new PDPProductInfoTogglesResponse(featureToggles.getDoesSupportLargeAppliances()), fetchProductInfoDataInput.getCalculation(), pdpEnergyLabelResponse, plccMessageResponse);
  }

  public EnergyLabelCombiner(ProductInfoPresenter.FetchProductInfoDataInput fetchProductInfoDataInput) {
    this.input = fetchProductInfoDataInput;
  }
}
